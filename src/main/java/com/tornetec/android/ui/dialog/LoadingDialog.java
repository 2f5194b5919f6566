/*
 * Shows a small loading dialog whose width is 0.45 of the display width and whose height wraps its
 * content. The public constructor goes through a private themed one that inflates the layout.
 * show(boolean) sets whether back and outside touches can cancel it before showing.
 */
package com.tornetec.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.tornetec.android.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        this(context,R.style.CommonDialog);
    }

    /**
     * Private, so the CommonDialog theme is the only one used together with init.
     */
    private LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.init();
    }

    /**
     * Does not call init, so no layout is inflated or sized.
     */
    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init(){
        View layout = View.inflate(this.getContext(), R.layout.dialog_loading,null);
        this.setContentView(layout);

        WindowManager.LayoutParams attr = this.getWindow().getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A 1080 px display gives 486 px.
        attr.width = (int)(d.getWidth()*0.45);
        this.getWindow().setAttributes(attr);
    }

    /**
     * Cancelability is applied before show, so it already holds for the visible dialog.
     */
    public LoadingDialog show(boolean cancelable){
        this.setCancelable(cancelable);
        this.show();
        return this;
    }
}
