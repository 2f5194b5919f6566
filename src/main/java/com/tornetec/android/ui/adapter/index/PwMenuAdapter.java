package com.tornetec.android.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MenuBean;

/**
 * 弹窗的菜单Adapter
 */
public class PwMenuAdapter extends SimpleRecAdapter<MenuBean, PwMenuAdapter.PwMenuHolder> {
    public PwMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public PwMenuHolder newViewHolder(View itemView) {
        return new PwMenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PwMenuHolder holder, int position) {
        // The icon is a resource id from MenuBean, loaded through the xdroidmvp image loader.
        ILFactory.getLoader().loadResource(holder.mIvMenuPic, data.get(position).getResId(), null);
        holder.mTvMenuMsg.setText(data.get(position).getMenuMsg());
        // The last row hides its divider so the menu ends without a trailing line.
        if (position == data.size() - 1) holder.mViewLine.setVisibility(View.GONE);
        // The red dot shows only while the item is unread.
        if (data.get(position).isUnRead()) holder.ivReadPoint.setVisibility(View.VISIBLE);
        else holder.ivReadPoint.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // With no item click listener set, tapping neither clears the unread flag nor
            // refreshes.
            if (getRecItemClick() != null){
                // Unread is cleared and the list refreshed before the callback, so the callback
                // sees isUnRead() as false. The menu id is passed as the third argument.
                if (data.get(position).isUnRead()) data.get(position).setUnRead(false);
                notifyDataSetChanged();
                getRecItemClick().onItemClick(position, data.get(position), data.get(position).getMenuId(), holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pw_menu;
    }

    public static class PwMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_red_point)
        ImageView ivReadPoint;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.iv_menu_pic)
        ImageView mIvMenuPic;
        @BindView(R.id.tv_menu_msg)
        TextView mTvMenuMsg;

        PwMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
