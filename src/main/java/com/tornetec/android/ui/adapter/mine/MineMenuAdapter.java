/*
 * Shows a menu list of entries as rows with an icon, a left label, a right label and an optional
 * divider. Row taps go to the registered item-click listener along with the position and entry.
 */
package com.tornetec.android.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MineMenuBean;

public class MineMenuAdapter extends SimpleRecAdapter<MineMenuBean, MineMenuAdapter.MineMenuHolder> {

    public MineMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public MineMenuHolder newViewHolder(View itemView) {
        return new MineMenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MineMenuHolder holder, int position) {
        MineMenuBean mineMenuBean = data.get(position);
        // A null entry leaves the holder untouched, so a recycled row keeps the previous row's
        // content and click listener.
        if (mineMenuBean != null){
            // getResID is used as an image resource id and is set on every bind, replacing any
            // image left from a recycled row.
            holder.mIvMenuLeftPic.setImageResource(mineMenuBean.getResID());
            holder.mTvMenuLeftMsg.setText(mineMenuBean.getLeftMsg());
            holder.mTvMenuRightMsg.setText(mineMenuBean.getRightMsg());
            // GONE rather than INVISIBLE removes the divider's space when the entry hides its
            // line.
            holder.mLlLine.setVisibility(mineMenuBean.isShowLine() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (getRecItemClick() != null){
                    // The entry and position are captured at bind time, so the listener receives
                    // the entry that was shown, not a fresh lookup.
                    getRecItemClick().onItemClick(position, mineMenuBean, 0, holder);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_menu;
    }

    public static class MineMenuHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_menu_left_pic)
        ImageView mIvMenuLeftPic;
        @BindView(R.id.tv_menu_left_msg)
        TextView mTvMenuLeftMsg;
        @BindView(R.id.tv_menu_right_msg)
        TextView mTvMenuRightMsg;
        @BindView(R.id.iv_menu_right_pic)
        ImageView mIvMenuRightPic;
        @BindView(R.id.view_menu_line)
        View mLlLine;

        MineMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
