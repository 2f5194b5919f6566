/*
 * Shows a list of test papers, one row for each TestPaperListBean.ResultsBean in the base
 * adapter's data list. Each bind sets the title, the new and free markers, the lock icon and the
 * difficulty text. It then makes the whole row report taps to the item-click listener with tag 0.
 * The holder's views are found through ButterKnife when the holder is built.
 */
package com.tornetec.android.ui.adapter.index.topTeacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TestPaperListBean;

//试卷---列表
public class TopPageAdapter extends SimpleRecAdapter<TestPaperListBean.ResultsBean, TopPageAdapter.TopPageHolder> {

    public TopPageAdapter(Context context) {
        super(context);
    }

    @Override
    public TopPageHolder newViewHolder(View view) {
        return new TopPageHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopPageHolder holder, final int position) {
        // A null entry skips every view update, but the click handler below is still set and hands
        // the listener null.
        final TestPaperListBean.ResultsBean datas = data.get(position);

        if (datas != null){
            holder.mTvPageTitle.setText(datas.getTitle()); // 试卷标题
            // Any value of is_new or is_free other than 0 shows its marker, and only 0 hides it.
            if (datas.getIs_new()==0){    // 新卷
                holder.ivNew.setVisibility(View.GONE); // 非新卷隐藏
            }else {
                holder.ivNew.setVisibility(View.VISIBLE); // 新卷显示
            }

            if (datas.getIs_free()==0){    // 免费卷
                holder.tvFree.setVisibility(View.GONE); // 非免费卷隐藏
            }else {
                holder.tvFree.setVisibility(View.VISIBLE); // 免费卷显示
            }

            // The lock icon appears only when is_lock is exactly 1. is_unlock then picks the
            // picture: 0 shows the locked image and any other value shows the unlocked one.
            if (datas.getIs_lock()==1){
                holder.mIvPageLockStatus.setVisibility(View.VISIBLE);  // 锁 显示
                if (datas.getIs_unlock()==0){
                    holder.mIvPageLockStatus.setImageResource(R.drawable.ic_is_lock);   // 上锁
                }else {
                    holder.mIvPageLockStatus.setImageResource(R.drawable.ic_is_unlock);   // 开锁
                }
            }else {
                holder.mIvPageLockStatus.setVisibility(View.GONE);  // 锁 隐藏
            }
            // A difficult_num of 3, for example, shows "难度 3".
            holder.mTvPageDifficulty.setText("难度 " + datas.getDifficult_num());

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still works. The
                // position passed is the one captured when the row was bound.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, datas, 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_page;
    }

    public static class TopPageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_page_title)
        TextView mTvPageTitle;
        @BindView(R.id.iv_page_lock_status)
        ImageView mIvPageLockStatus;
        @BindView(R.id.tv_page_difficulty)
        TextView mTvPageDifficulty;
        @BindView(R.id.ll_line)
        LinearLayout mLlLine;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.tv_free)
        TextView tvFree;

        TopPageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
