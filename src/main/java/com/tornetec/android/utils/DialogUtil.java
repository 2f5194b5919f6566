/*
 * Shows two bottom-anchored, full-width dialogs: one for entering an error text and one for a
 * comment with a star rating. Each hands the entered values to a listener held in a static field.
 * A listener must be registered through its setter before the user taps the dialog's button, and
 * each setter call replaces the listener for every later dialog of that kind.
 */
package com.tornetec.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.R;

import io.techery.properratingbar.ProperRatingBar;

public class DialogUtil {

    //定义回调
    private static  OnCommitClickListeren onCommitClickListerens;
    /**
     * Receives the comment text and star count from showCommentDialog.
     */
    private static  OnPublishCommentClickListener onPublishCommentClickListener;

    /**
     * 提交错误内容dialog
     * @param context
     */
    public static void ChangeErrorDialog(Context context){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_change_error,null);

        // Each call builds a new Dialog, and nothing here keeps a reference to it once it is
        // shown.
        Dialog mDialog = new Dialog(context, R.style.Error_Dialog_Theme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        //得到当前弹出Dialog的window
        final Window window = mDialog.getWindow();
        // The content comes from the layout id set on the window, so the views below are looked up
        // through the window.
        window.setContentView(R.layout.dialog_change_error);

        //根据id在布局中找的控件对象
        EditText etContennt= window.findViewById(R.id.et_error);
        TextView tvCommit=window.findViewById(R.id.tv_commit);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, tapping does nothing, not even the empty-text
                // toast.
                if (onCommitClickListerens!=null)
                if (!TextUtils.isEmpty(etContennt.getText().toString())){
                    mDialog.dismiss();
                    // The dialog is dismissed before the listener runs, and only when the text is
                    // non-empty.
                    onCommitClickListerens.onCommitClick(etContennt.getText().toString());
                }else {
                    ToastUtil.showShort("请输入错误内容");
                }
            }
        });

        window.setGravity(Gravity.BOTTOM);
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is taken from the default display so the bottom dialog spans the screen.
        lp.width = d.getWidth(); //宽度为当前屏幕的宽度
        window.setAttributes(lp);//设置生效

        mDialog.show();

    }

    /**
     * 评论评分dialog
     */
    public static void showCommentDialog(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_comment,null);

        Dialog mDialog = new Dialog(context, R.style.Error_Dialog_Theme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        //得到当前弹出Dialog的window
        final Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_comment);

        //根据id在布局中找的控件对象
        EditText etContent= window.findViewById(R.id.et_comment);
        TextView tvPublish=window.findViewById(R.id.tv_publish);
        ProperRatingBar ratingbar=window.findViewById(R.id.pb_start);

        tvPublish.setOnClickListener(view1 -> {
            // Checks run in order: listener present, text non-empty, rating not zero. Only when
            // all three pass is the dialog dismissed and the listener called.
            if (onPublishCommentClickListener!=null){
                if (!TextUtils.isEmpty(etContent.getText().toString())){
                    // A rating of 0 means no star was chosen, so publishing is refused with a
                    // toast.
                    if (ratingbar.getRating()!=0){
                        mDialog.dismiss();
                        onPublishCommentClickListener.onPublishCommentClick(etContent.getText().toString(),ratingbar.getRating());
                    }else {
                        ToastUtil.showShort("您还没评星，不能发表评论");
                    }
                }else {
                    ToastUtil.showShort("请输入评论内容");
                }
            }
        });

        window.setGravity(Gravity.BOTTOM);
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth(); //宽度为当前屏幕的宽度
        window.setAttributes(lp);//设置生效

        mDialog.show();
    }


    public static void setOnPublishCommentClickListener(OnPublishCommentClickListener onPublishCommentClickListener) {
        DialogUtil.onPublishCommentClickListener = onPublishCommentClickListener;
    }

    /**
     * Replaces any earlier commit listener for all later error dialogs.
     */
    public static void setCommitClickListeren(OnCommitClickListeren onCommitClickListeren) {
        DialogUtil.onCommitClickListerens = onCommitClickListeren;
    }

    public interface OnCommitClickListeren{
        void onCommitClick(String content);
    }

    public interface OnPublishCommentClickListener{
        /**
         * starNum is the ProperRatingBar rating, and it is non-zero when called from
         * showCommentDialog.
         */
        void onPublishCommentClick(String content,int starNum);
    }
}
