/*
 * Shows a dialog with a title, body text, two text buttons and a close icon. init inflates the
 * layout, wires the clicks and sizes the window from mWidth. Setters return this for chaining, and
 * the button clicks go to a single listener that may be set at any time before the tap.
 */
package com.tornetec.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornetec.android.R;

public class TwoButtonDialog extends Dialog {

    /**
     * Fraction of display width. The default constructor uses 0.8, and the themed two-argument one
     * uses 0.66.
     */
    private Double mWidth = 0.66;

    private Context context;
    TextView tvTitle;
    TextView tvContent;
    TextView tvLeft;
    TextView tvRight;
    ImageView ivClose;
    private OnDialogClickListener onDialogClickListener;

    public TwoButtonDialog(@NonNull Context context, int themeResId, double width) {
        super(context, themeResId);
        this.context = context;
        mWidth = width;
        this.init();
    }

    /**
     * Skips init, so the view fields stay null and the setters below would have no views to work
     * on.
     */
    protected TwoButtonDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public TwoButtonDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog,0.8);
    }

    public TwoButtonDialog(@NonNull Context context, int themeResId) {
        this(context, themeResId,0.66);

    }


    private void init(){
        View layout = View.inflate(this.getContext(), R.layout.dialog_common,null);

        tvTitle = layout.findViewById(R.id.tv_title);

        tvContent = layout.findViewById(R.id.tv_content);
        tvLeft = layout.findViewById(R.id.tv_left);
        tvRight = layout.findViewById(R.id.tv_right);
        ivClose = layout.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(v -> dismiss());
        // The buttons never dismiss the dialog themselves. The listener has to call dismiss if the
        // dialog should close. With no listener set, a tap does nothing.
        tvLeft.setOnClickListener(v -> {
            if (onDialogClickListener != null){
                onDialogClickListener.onLeftClick();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (onDialogClickListener != null){
                onDialogClickListener.onRightClick();
            }
        });

        this.setContentView(layout);

        WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        // A 1080 px display with a width of 0.9 gives 972 px.
        attr.width=(int)(d.getWidth()*mWidth);

        // Height wraps the content, so long body text grows the dialog vertically.
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(attr);
    }

    /**
     * Overload taking String, so it sets the layout's title view rather than the window title set
     * by Dialog's setTitle(CharSequence).
     */
    public TwoButtonDialog setTitle(String title){
        this.tvTitle.setText(title);
        return this;
    }
    public TwoButtonDialog setDetail(String text){
        tvContent.setText(text);
        return this;
    }
    public TwoButtonDialog setLelt(String text){
        tvLeft.setText(text);
        return this;
    }
    public TwoButtonDialog setRight(String text){
        tvRight.setText(text);
        return this;
    }


    /**
     * Returns void, so in a chain it has to come last.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * One callback per button. The close icon is not reported.
     */
    public interface OnDialogClickListener{
        void onLeftClick();

        void onRightClick();
    }
}
