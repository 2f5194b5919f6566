package com.tornetec.android.utils.pwUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * The dialog that asks for a friend's number to give a coupon to. The commit listener is read
 * when the button is tapped, so it may be set after the dialog is shown.
 */
public class CommDialogUtils {

    private static final CommDialogUtils INSTANCE = new CommDialogUtils();

    private OnCommitClickLietener mOnCommitClickLietener;

    private CommDialogUtils() {
    }

    public static CommDialogUtils getInstance() {
        return INSTANCE;
    }

    public void showShareCouponsDialog(Context ctx) {
        final EditText input = new EditText(ctx);
        input.setHint("好友的爱提提号");
        new AlertDialog.Builder(ctx)
                .setTitle("赠送给好友")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mOnCommitClickLietener != null) {
                        mOnCommitClickLietener.onCommitClick(input.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void setOnCommitClickLietener(OnCommitClickLietener l) {
        mOnCommitClickLietener = l;
    }

    public interface OnCommitClickLietener {
        void onCommitClick(String id);
    }
}
