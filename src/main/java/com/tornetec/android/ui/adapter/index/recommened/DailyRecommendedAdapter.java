/*
 * Fills the daily recommended list, one JumpSubjectBean.ResultsBean per row using the
 * item_daily_recommended layout. onBindViewHolder loads two images through ImageUtils, sets five
 * text views from the bean and adds a subject-name badge left of the title. A row click forwards
 * the position and bean to the item-click callback when one is set. Holder is an inner class, so
 * each holder keeps a reference to its adapter.
 */
package com.tornetec.android.ui.adapter.index.recommened;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpSubjectBean;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.TextDrawable;

public class DailyRecommendedAdapter extends SimpleRecAdapter<JumpSubjectBean.ResultsBean, DailyRecommendedAdapter.Holder> {

    public DailyRecommendedAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    /**
     * The count is taken straight from the data list, so the list must exist before the
     * RecyclerView asks for items.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The item is fetched again for every field; each call reads whatever the list holds at
        // that position at bind time.
        ImageUtils.LoadUserPic(holder.ivImg, data.get(position).getImg());
        ImageUtils.LoadUserPic(holder.ivTeacher, data.get(position).getAuthorLogo());
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.tvSubTitle.setText(data.get(position).getSubtitle());
        holder.tvTeacher.setText(data.get(position).getAuthor());
        // tvTime is filled from getView() and tvArea from getComments(), not from a time or area
        // value.
        holder.tvTime.setText(data.get(position).getView());
        holder.tvArea.setText(data.get(position).getComments());
        // Badge text is the subject name, drawn in the fixed colorAccent color.
        holder.addDrawLeft(context, data.get(position).getSubjectName());
        // The item is read from data at click time, not captured at bind time, so a list changed
        // after binding yields the item now at that position.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, data.get(position), 0, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_recommended;
    }

    /**
     * Non-static so it can be created and used in the adapter's scope; ButterKnife fills the
     * annotated fields when the constructor runs.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.iv_teacher)
        ImageView ivTeacher;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_area)
        TextView tvArea;

        /**
         * Same badge style as the plan list but with an 11dp font and colorAccent border, with
         * text set in white and 2dp as the corner argument.
         */
        void addDrawLeft(Context context, String subjectName) {
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(context, 1), context.getResources().getColor(R.color.colorAccent), Paint.Style.FILL)
                    .textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 11))
                    .endConfig()
                    .buildRoundRect(subjectName, Color.WHITE, Kits.Dimens.dpToPxInt(context, 2));
            // Bounds must be set before setCompoundDrawables, which uses them as is; the badge is
            // fixed at 28x14dp whatever the subject name's length.
            drawable.setBounds(0,0,Kits.Dimens.dpToPxInt(context,28),Kits.Dimens.dpToPxInt(context,14));
            tvTitle.setCompoundDrawables(drawable,null,null,null);
        }

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
