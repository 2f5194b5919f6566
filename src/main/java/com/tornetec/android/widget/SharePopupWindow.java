/*
 * Inflates a share layout into a focusable, full-width popup and wires its five buttons. Four of
 * them pass a target number to share, which calls the matching listener method and then dismisses
 * the popup. The cancel button only dismisses. The listener is optional, and with none set a tap
 * still closes the panel. Callers set the listener and then call showDefault.
 */
package com.tornetec.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tornetec.android.R;

/**
 * The share panel at the bottom of the screen. Each target tells the listener and closes the panel.
 */
public class SharePopupWindow extends PopupWindow {

    public interface OnShareListener {
        void onShareWechatClick();

        void onShareFriendsClick();

        void onShareQQClick();

        void onShareQQSpaceClick();
    }

    private OnShareListener mListener;

    public SharePopupWindow(Context context, View parent, int layoutRes) {
        // Inflates against the root view without attaching to it, so the layout's params resolve
        // but the popup owns the view; the final true makes the popup focusable.
        super(LayoutInflater.from(context).inflate(layoutRes, (ViewGroup) parent.getRootView(), false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Set together with outside-touchable so that a touch outside the panel can close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(0));
        view.findViewById(R.id.tv_share_friends).setOnClickListener(v -> share(1));
        view.findViewById(R.id.tv_share_qq).setOnClickListener(v -> share(2));
        view.findViewById(R.id.tv_share_qq_space).setOnClickListener(v -> share(3));
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnShareListener listener) {
        mListener = listener;
    }

    /** Shows the panel across the bottom of parent's window. */
    public void showDefault(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void share(int target) {
        if (mListener != null) {
            switch (target) {
                case 0:
                    mListener.onShareWechatClick();
                    break;
                case 1:
                    mListener.onShareFriendsClick();
                    break;
                case 2:
                    mListener.onShareQQClick();
                    break;
                // Target 3, and any number not matched above, lands here.
                default:
                    mListener.onShareQQSpaceClick();
                    break;
            }
        }
        dismiss();
    }
}
