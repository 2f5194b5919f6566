/*
 * Shows a drop-down menu of four fixed entries in a vertical list. The constructor inflates the
 * layout, fills the list through setMenu and sizes the window to wrap its content. The caller's
 * item callback gets each tapped entry, and the flag for unread messages only affects the second
 * entry.
 */
package com.tornetec.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MenuBean;
import com.tornetec.android.ui.adapter.index.PwMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuPopupWindow extends PopupWindow {

    private RecyclerView mRlvMenuContainer;
    private PwMenuAdapter mPwMenuAdapter;


    /**
     * The callback is handed to the adapter unchanged, so tap handling, including whether to
     * dismiss, is up to the caller.
     */
    public MenuPopupWindow(Context context, boolean hasUnreadMessage, RecyclerItemCallback<MenuBean,PwMenuAdapter.PwMenuHolder> callback){
        super(context);
        View main = LayoutInflater.from(context).inflate(R.layout.pw_index_menu,null,false);

        this.setContentView(main);

        this.setMenu(context, hasUnreadMessage, main, callback);

        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background plus focusable lets the popup take the back key and close on outside
        // touches.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
    }

    /**
     * Creates the adapter, attaches it with a vertical layout manager, then loads the entries and
     * sets the click callback.
     */
    private void setMenu(Context context, boolean hasUnreadMessage, View parentView, RecyclerItemCallback<MenuBean,PwMenuAdapter.PwMenuHolder> callback){
        mPwMenuAdapter = new PwMenuAdapter(context);
        mRlvMenuContainer = parentView.findViewById(R.id.rlv_menu_container);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        this.mRlvMenuContainer.setLayoutManager(manager);
        this.mRlvMenuContainer.setAdapter(this.mPwMenuAdapter);

        // Entries are numbered 0 to 3 in the order shown: search, messages, scan and my QR code.
        // Only the messages entry takes hasUnreadMessage; the others always pass false.
        List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean(0,"搜索",R.drawable.ic_search,false));
        menus.add(new MenuBean(1,"消息",R.drawable.ic_message,hasUnreadMessage));
        menus.add(new MenuBean(2,"扫一扫",R.drawable.ic_sao,false));
        menus.add(new MenuBean(3,"我的二维码",R.drawable.ic_qr_code,false));
        mPwMenuAdapter.setData(menus);
        this.mPwMenuAdapter.setRecItemClick(callback);
    }
}
