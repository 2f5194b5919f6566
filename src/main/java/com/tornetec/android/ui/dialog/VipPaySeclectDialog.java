/*
 * Shows a dialog that lists VIP options in a vertical list and reports the option tapped. init
 * inflates the layout, sizes the window from mWidth and attaches the adapter. Callers then set the
 * title and data through chained setters. Taps go to a static listener shared by every instance.
 */
package com.tornetec.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.VipBean;
import com.tornetec.android.ui.adapter.mine.vip.VipClassSelectAdapter;

import java.util.List;

public class VipPaySeclectDialog extends Dialog {

    /**
     * Static, so one listener serves all instances and remains set after any dialog is dismissed,
     * until it is replaced.
     */
    private static OnVipClickListener onVipClickListener;
    /**
     * The default constructor uses 0.8 of the display width, and the themed two-argument one uses
     * 0.66.
     */
    private Double mWidth = 0.66;

    private Context context;
    TextView tvTitle;
    TextView tvContent;
    ImageView ivClose;
    RecyclerView rvVip;
    private VipClassSelectAdapter classSelectAdapter;

    public VipPaySeclectDialog(@NonNull Context context, int themeResId, double width) {
        super(context, themeResId);
        this.context = context;
        mWidth = width;
        this.init();
    }

    /**
     * Does not call init, so no layout, adapter or list is set up.
     */
    protected VipPaySeclectDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public VipPaySeclectDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog, 0.8);
    }

    public VipPaySeclectDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId, 0.66);

    }


    private void init(){
        View layout = View.inflate(this.getContext(), R.layout.dialog_vip_pay_select,null);

        tvTitle = layout.findViewById(R.id.tv_title);
        tvContent = layout.findViewById(R.id.tv_content);

        rvVip = layout.findViewById(R.id.rv_vip);
        ivClose = layout.findViewById(R.id.iv_close);


        ivClose.setOnClickListener(v -> dismiss());
        this.setContentView(layout);

        WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        // At 0.8, a 1080 px display gives 864 px.
        attr.width=(int)(d.getWidth()*mWidth);

        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(attr);

        // The adapter exists only after init, so setVipSelectData works only on dialogs built with
        // a constructor that calls init.
        classSelectAdapter = new VipClassSelectAdapter(context);
        rvVip.setLayoutManager(new LinearLayoutManager(context));
        rvVip.setAdapter(classSelectAdapter);

        // A tap passes the model to the static listener but does not dismiss the dialog. The
        // listener has to close it if needed.
        classSelectAdapter.setRecItemClick(new RecyclerItemCallback<VipBean.ResultsBean, VipClassSelectAdapter.VipClassSelectHolder>() {
            @Override
            public void onItemClick(int position, VipBean.ResultsBean model, int tag, VipClassSelectAdapter.VipClassSelectHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (onVipClickListener != null){
                    onVipClickListener.onVipClick(model);
                }
            }
        });
    }

    public VipPaySeclectDialog setTitleName(String title) {
        this.tvTitle.setText(title);
        return this;
    }
    /**
     * Hands the list to the adapter. Calling it again gives the adapter a new list.
     */
    public VipPaySeclectDialog setVipSelectData(List<VipBean.ResultsBean> data) {
        this.classSelectAdapter.setData(data);
        return this;
    }


    /**
     * Static setter, so it can be called before any dialog is created.
     */
    public static void setOnVipClickListener(OnVipClickListener onVipClickListener) {
        VipPaySeclectDialog.onVipClickListener = onVipClickListener;
    }

    public interface OnVipClickListener{
        void onVipClick(VipBean.ResultsBean bean);
    }
}
