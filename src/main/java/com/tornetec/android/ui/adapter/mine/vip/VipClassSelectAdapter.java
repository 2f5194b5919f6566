/*
 * Shows a list of VIP pay options, each row giving the option's pay type name and its content
 * text. Clicking a row hands the position, the option and tag 0 to the registered item-click
 * listener, if there is one.
 */
package com.tornetec.android.ui.adapter.mine.vip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.VipBean;

public class VipClassSelectAdapter extends SimpleRecAdapter<VipBean.ResultsBean, VipClassSelectAdapter.VipClassSelectHolder> {


    public VipClassSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_class_select;
    }

    @Override
    public VipClassSelectHolder newViewHolder(View view) {
        return new VipClassSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipClassSelectHolder holder, final int position) {
        final VipBean.ResultsBean resultsBean = data.get(position);
        // A null entry leaves both texts as they were, which on a recycled row means the previous
        // option's text stays visible.
        if (resultsBean!=null){
            holder.mTvClassName.setText(resultsBean.getPay_typename());
            holder.mTvClassDay.setText(resultsBean.getContent());
        }

        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });
    }

    public static class VipClassSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_class_day)
        TextView mTvClassDay;

        VipClassSelectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
