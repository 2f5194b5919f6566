/*
 * Shows message rows with a date, text, an optional more link and a selection checkbox, storing
 * each row's selection in the item's own flag. Binding also registers an edit listener on the host
 * MessageActivity whose callbacks redraw rows or set all flags; row taps flip one flag, and taps
 * on the more link go to the listener from setOnMoreClickListeren.
 */
package com.tornetec.android.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.NewsBean;
import com.tornetec.android.ui.activity.msg.MessageActivity;

public class MsgAdapter extends SimpleRecAdapter<NewsBean.ResultsBean, MsgAdapter.MsgHolder> {
    private MessageActivity activity;
    private OnMoreClickListeren onMoreClickListeren;

    public MsgAdapter(Context context) {
        super(context);
        // The context must be a MessageActivity, otherwise this cast throws ClassCastException.
        activity = (MessageActivity) context;
    }

    @Override
    public MsgHolder newViewHolder(View view) {
        return new MsgHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        final NewsBean.ResultsBean bean = data.get(position);
        if (bean != null) {
            holder.mTvMsgDate.setText(bean.getDate());
            holder.mTvMsgDesc.setText(bean.getContent());
            // Rows whose item type is exactly 400 hide the more link; every other type shows it.
            holder.mTvMsgMore.setVisibility(bean.getItemtype() == 400 ? View.GONE : View.VISIBLE);

            // isClick picks the checkbox image while isShow decides whether the box appears, so a
            // row keeps its selection even when the box is hidden.
            if (bean.isClick())
                holder.ivChoice.setImageResource(R.drawable.ic_checkbox_yes);
            else
                holder.ivChoice.setImageResource(R.drawable.ic_checkbox_no);
            if (bean.isShow()) {
                holder.ivChoice.setVisibility(View.VISIBLE);
            } else {
                holder.ivChoice.setVisibility(View.GONE);
            }
        }
        // Each bind replaces the activity's listener with one that works on this adapter's whole
        // data list, not on this row.
        activity.setOnEditClickListen(new MessageActivity.OnEditClickListen() {
            @Override
            public void onEditFinishClick(boolean flag) {//隐藏或者显示编辑效果
                notifyDataSetChanged();

            }

            @Override
            public void onAllChoiceClick(boolean flag) {//点击全选
                // Sets one flag on every item, e.g. true marks all rows selected, then a single
                // full redraw updates each checkbox.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setClick(flag);
                }

                notifyDataSetChanged();
            }
        });
        holder.mTvMsgMore.setOnClickListener(view -> {
            if (onMoreClickListeren != null) {
                onMoreClickListeren.onMoreClick(bean);
            }
        });
        //recyclerView的item的点击事件作选择处理
        holder.itemView.setOnClickListener(view -> {
            // Selection changes only when an item listener is set, and that listener sees the bean
            // before the flip; a false flag becomes true and the redraw shows ic_checkbox_yes.
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
                data.get(position).setClick(!data.get(position).isClick());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message;
    }

    public void setOnMoreClickListeren(OnMoreClickListeren onMoreClickListeren) {
        this.onMoreClickListeren = onMoreClickListeren;
    }

    public interface OnMoreClickListeren {
        void onMoreClick(NewsBean.ResultsBean bean);
    }

    public static class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_date)
        TextView mTvMsgDate;
        @BindView(R.id.tv_msg_desc)
        TextView mTvMsgDesc;
        @BindView(R.id.tv_msg_more)
        TextView mTvMsgMore;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;


        MsgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
