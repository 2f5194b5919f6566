/*
 * Builds a general-purpose dialog with a title bar, close icon, optional top image, optional
 * submit button and a container for caller-supplied views. Its public constructors end in init,
 * which inflates the layout and sizes the window to a fraction of the display width. Setters
 * return this, so a caller can chain them after construction and then call show.
 */
package com.tornetec.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornetec.android.R;

public class CommonDialog extends Dialog {
    /**
     * Sentinel passed to showTopImageView to reveal the image view without replacing the image set
     * in the layout.
     */
    public static int NULL_RES_ID = -1;

    private FrameLayout containerLayout;
    private TextView tvTitle;
    private ImageView ivClose;

    private ImageView ivTopImage;
    private TextView tvSubmit;

    /**
     * Fraction of the display width used for the window, for example 0.66 on a 1080 px display
     * gives 712 px after the int cast.
     */
    private double mWidth = 0.66;
    private Context context;

    public CommonDialog(@NonNull Context context, int themeResId, double width) {
        super(context, themeResId);
        this.context = context;
        mWidth = width;
        this.init();
    }

    /**
     * Unlike the other constructors, this one does not call init, so no layout is inflated and
     * every view field stays null.
     */
    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The default theme uses 0.66 of the screen width, while the themed two-argument form uses
     * 0.8.
     */
    public CommonDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog,0.66);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId,0.8);

    }


    private void init(){
        View layout = View.inflate(this.getContext(), R.layout.pw_comment_dialog,null);


        containerLayout = layout.findViewById(R.id.tv_pw_container);
        tvTitle = layout.findViewById(R.id.tv_pw_title);
        ivClose = layout.findViewById(R.id.iv_pw_close);
        ivTopImage = layout.findViewById(R.id.iv_dialog_image);
        tvSubmit = layout.findViewById(R.id.tv_dialog_submit);

        // The close icon only dismisses; no callback is involved.
        ivClose.setOnClickListener(v -> dismiss());

        this.setContentView(layout);

        WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the display width times mWidth, truncated. Height wraps the content.
        attr.width = (int)(d.getWidth()*mWidth);
        this.getWindow().setAttributes(attr);
    }

    /**
     * Overload with one argument, separate from Dialog's own addContentView. Each call adds
     * another child to the container, stretched to match it.
     */
    public CommonDialog addContentView(View v){
        containerLayout.addView(v,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        return this;
    }

    public CommonDialog setTitleText(String title){
        this.tvTitle.setText(title);
        return this;
    }

    /**
     * Always makes the image visible. The resource is applied only when resId is not NULL_RES_ID.
     */
    public CommonDialog showTopImageView(@DrawableRes int resId){
        this.ivTopImage.setVisibility(View.VISIBLE);
        if (resId != NULL_RES_ID){
            this.ivTopImage.setImageResource(resId);
        }
        return this;
    }

    /**
     * Always shows the button. Null or empty text keeps whatever label the layout gives it.
     */
    public CommonDialog showSubmit(String text){
        this.tvSubmit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)){
            this.tvSubmit.setText(text);
        }
        return this;
    }

    /**
     * The click dismisses the dialog first and then calls the listener. A null listener still
     * leaves a button that just dismisses. This method does not change visibility, so showSubmit
     * is still needed for the button to appear.
     */
    public CommonDialog setOnSubmitClickListener(View.OnClickListener listener){
        this.tvSubmit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

}
