/*
 * Binds a list of lockable subject entries to rows showing title, subject badge, time, stage and
 * lock state. Each bind draws the subject name as a badge left of the title, then picks one of two
 * looks from the entry's lock flag. Flag 1 gives the unlock icon, blue background, hidden progress
 * text and a fixed label. Any other value gives the lock icon, gray background, visible progress
 * text and the entry's description. Tapping a row reports its position and entry to the registered
 * item-click listener.
 */
package com.tornetec.android.ui.adapter.index.unlock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LockSubjectBean;
import com.tornetec.android.widget.TextDrawable;

public class UnLockZoneAdapter extends SimpleRecAdapter<LockSubjectBean.ResultsBean, UnLockZoneAdapter.Holder>{

    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    /**
     * The row count is the data list's size, so data must be non-null whenever the list asks for
     * it.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    public UnLockZoneAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.addDrawLeft(context,data.get(position).getSubjectName());
        // Concatenating makes the time always go through setText with text, whatever type getTime
        // returns.
        holder.tvTime.setText(""+data.get(position).getTime());
        holder.tvArea.setText(data.get(position).getStage());
      // Only a flag equal to 1 counts as unlocked; 0 or any other value takes the locked branch.
      if (data.get(position).getIslock()==1 ) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_unlock_big);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to its minimum size before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvLock.setCompoundDrawables(drawable, null, null, null);
            // Both branches set the same icon, background, visibility and text, so a recycled
            // holder never keeps the other state's look.
            holder.rlContent.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_10));
            holder.tvProgress.setVisibility(View.GONE);
            holder.tvLock.setText("已解锁～");
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_lock);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvLock.setCompoundDrawables(drawable, null, null, null);
            holder.rlContent.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_10));
            holder.tvProgress.setVisibility(View.VISIBLE);
            // Each '|' becomes a line break; for example "A|B" shows as two lines.
            holder.tvLock.setText(data.get(position).getDescription().replace("|", "\n"));
        }
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null){
                // The entry is read at tap time using the position captured at bind, so the
                // listener gets whatever entry sits at that index then.
                getRecItemClick().onItemClick(position,data.get(position),0,holder);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_unlock_zone;
    }

    public static class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_lock)
        TextView tvLock;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_system_buyer_num)
        TextView tvSystemBuyerNum;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
      @BindView(R.id.tv_master)
      TextView tvMaster;

        Holder( View itemView) {
            super(itemView);
           ButterKnife.bind(this,itemView);
        }

        /**
         * Draws the title text as a rounded-rectangle badge with a 2dp corner radius, 11dp font
         * and 1dp accent-colored border. It is set to a fixed 28 by 14 dp box left of the title,
         * so its size does not depend on the text length.
         */
        void addDrawLeft(Context context, String title) {
            TextDrawable drawable = TextDrawable.builder().beginConfig()
                    .withBorder(  Kits.Dimens.dpToPxInt(context,1f),
                            context.getResources().getColor(R.color.colorAccent),
                            Paint.Style.FILL).textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 11f))
                    .endConfig().buildRoundRect(title, Color.WHITE, Kits.Dimens.dpToPxInt(context,2f));
            drawable.setBounds(0, 0,  Kits.Dimens.dpToPxInt(context,28f) ,  Kits.Dimens.dpToPxInt(context,14f));
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
