/*
 * Renders topic items from JumpTopicBean results as rows with a colored subject tag in front of
 * the title, formatted time, price and buyer count, a stage line, the author name and the author
 * picture. The tag color and whether the master label shows are fixed per adapter by the
 * constructor, and taps go to the item listener with the row position and bean.
 */
package com.tornetec.android.ui.adapter.index.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.TextDrawable;

public class BannerTopicAdapter extends SimpleRecAdapter<JumpTopicBean.ResultsBean, BannerTopicAdapter.BannerTopicHolder> {
    /**
     * Color resource id for the tag border; it is passed to getResources().getColor, so it must
     * name a color resource.
     */
    private int colorId;
    /**
     * Only the three-argument constructor can turn the master label on; the other two leave it
     * hidden.
     */
    private boolean isShowMaster = false;

    public BannerTopicAdapter(Context context) {
        super(context);
    }

    public BannerTopicAdapter(Context context, int colorId) {
        super(context);
        this.colorId = colorId;
    }

    public BannerTopicAdapter(Context context, boolean isShowMaster, int colorId) {
        super(context);
        this.isShowMaster = isShowMaster;
        this.colorId = colorId;
    }

    @Override
    public BannerTopicHolder newViewHolder(View itemView) {
        return new BannerTopicHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BannerTopicHolder holder, int position) {
        JumpTopicBean.ResultsBean bean = data.get(position);
        if (bean != null) {
            // Visibility is set on each bind because holders are recycled, so a reused row takes
            // this adapter's setting again.
            holder.mTvMaster.setVisibility(isShowMaster ? View.VISIBLE : View.GONE);
            holder.addDrawLeft(context, bean.getSubject_name(), colorId);
            holder.mTvSystemDesc.setText(bean.getTitle());
            // Each format resource takes one argument; the time, price and purchase values are
            // inserted as given, with no rounding here.
            holder.mTvSystemTime.setText(String.format(getString(R.string.format_time), bean.getTime()));
            // An empty or null stage shows a fixed placeholder text instead of a blank line.
            holder.mTvSystemArea.setText(TextUtils.isEmpty(bean.getStage()) ? "暂无信息" : bean.getStage());
            // Logs the raw stage at error level on each bind, including null values.
            XLog.e("the tv_system_area is" + bean.getStage());
            holder.mTvSystemTeacher.setText(bean.getAuthor());//author
            holder.mTvSystemMoney.setText(String.format(getString(R.string.format_price), bean.getPrice()));
            holder.mTvSystemBuyerNum.setText(String.format(getString(R.string.format_buyer_num), bean.getPurchase()));
            ImageUtils.LoadUserPic(holder.mIvSystemTeacher, bean.getAuthor_logo());//头像
            // The click listener is attached only for non-null beans and reports the position
            // captured at bind time with a tag of 0.
            holder.itemView.setOnClickListener(view -> {
                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, 0, holder);
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index_system_review;
    }

    public static class BannerTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_system_desc)
        TextView mTvSystemDesc;
        @BindView(R.id.tv_system_time)
        TextView mTvSystemTime;
        @BindView(R.id.tv_system_area)
        TextView mTvSystemArea;
        @BindView(R.id.tv_system_teacher)
        TextView mTvSystemTeacher;
        @BindView(R.id.tv_system_money)
        TextView mTvSystemMoney;
        @BindView(R.id.tv_system_buyer_num)
        TextView mTvSystemBuyerNum;
        @BindView(R.id.tv_master)
        TextView mTvMaster;
        @BindView(R.id.iv_system_teacher)
        ImageView mIvSystemTeacher;//头像

        /**
         * Draws a filled rounded tag holding the subject name: white 11dp text, 1dp border in the
         * colorId color, 2dp corner radius.
         */
        void addDrawLeft(Context context, String text, int colorId) {
            TextDrawable drawableTag = TextDrawable
                    .builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(context, 1), context
                            .getResources().getColor(colorId), Paint.Style.FILL)
                    .textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 11))
                    .endConfig()
                    .buildRoundRect(text, Color.WHITE, Kits.Dimens.dpToPxInt(context, 2));
            // setCompoundDrawables draws with the bounds already on the drawable, so the tag needs
            // an explicit 28 by 14 dp box; without setBounds its bounds stay empty and it would
            // not appear.
            drawableTag.setBounds(0, 0, Kits.Dimens.dpToPxInt(context, 28), Kits.Dimens.dpToPxInt(context, 14));
            mTvSystemDesc.setCompoundDrawables(drawableTag, null, null, null);
        }

        BannerTopicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
