/*
 * Adapter for a list of StudyListBean results. Each row is a course card with a colored subject
 * tag, title, time, stage, author, price, buyer count, a mastered badge and an optional selection
 * checkbox. onBindViewHolder fills the fields that ButterKnife bound in the holder. A touch
 * listener toggles the checkbox, and the click listener then copies the checkbox state into the
 * bean and reports it to the callback from getRecItemClick. The constructors differ only in which
 * of colorId, isShowMaster and isShowCheckBox they set; a field that is not set keeps its Java
 * default of 0 or false.
 */
package com.tornetec.android.ui.adapter.index.system;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.TextDrawable;

public class SystemCourseAdapter extends SimpleRecAdapter<StudyListBean.ResultsBean, SystemCourseAdapter.IndexSystemReviewHolder> {


    public static class IndexSystemReviewHolder extends RecyclerView.ViewHolder {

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
        ImageView mIvSystemTeacher;
        @BindView(R.id.cb_select_status)
        CheckBox cbSelectStatus;
        @BindView(R.id.cb_select_orange)
        CheckBox cbSelectOrange;

        /**
         * 为连体添加图标
         */
        void addDrawLeft(Context ctx, String subjectName, int colorId) {
            // Builds a rounded rectangle filled with colorId, showing the subject name in white
            // 11dp text with a 2dp corner radius. colorId is resolved with getColor, so it must be
            // a color resource id.
            TextDrawable mTextDrawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(ctx, 1), ctx.getResources().getColor(colorId), Paint.Style.FILL)
                    .textColor(ctx.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(ctx, 11))
                    .endConfig()
                    .buildRoundRect(subjectName, Color.WHITE, Kits.Dimens.dpToPxInt(ctx, 2));

            // setCompoundDrawables uses the drawable's existing bounds, so they are set here: 28
            // by 14 dp, which is 56 by 28 px at density 2.0.
            mTextDrawable.setBounds(0, 0, Kits.Dimens.dpToPxInt(ctx, 28), Kits.Dimens.dpToPxInt(ctx, 14));
            mTvSystemDesc.setCompoundDrawables(mTextDrawable, null, null, null);
        }

        IndexSystemReviewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SystemCourseAdapter(Context ctx) {
        super(ctx);
    }

    public SystemCourseAdapter(Context ctx, int colorId) {
        super(ctx);
        this.colorId = colorId;
    }

    /**
     * This is the only constructor that sets isShowCheckBox.
     */
    public SystemCourseAdapter(Context ctx, int colorId, boolean isShowCheckBox) {
        super(ctx);
        this.colorId = colorId;
        this.isShowCheckBox = isShowCheckBox;
    }


    private boolean isShowMaster = false;
    /**
     * Color resource id for the subject tag fill, passed to addDrawLeft on every bind.
     */
    private int colorId;//块颜色
    private boolean isShowCheckBox;

    public SystemCourseAdapter(Context ctx, boolean isShowMaster, int colorId) {
        super(ctx);
        this.isShowMaster = isShowMaster;
        this.colorId = colorId;
    }

    @Override
    public IndexSystemReviewHolder newViewHolder(View itemView) {
        return new IndexSystemReviewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(IndexSystemReviewHolder holder, final int position) {

        final StudyListBean.ResultsBean bean = data.get(position);

        // When the flag is false, this method never changes the checkbox's visibility.
        if (isShowCheckBox) {
            holder.cbSelectOrange.setVisibility(View.VISIBLE);
        }
        // A null entry skips every field update and all listener setup.
        if (bean != null) {
            // The badge shows only when getIsknow returns exactly 1; any other value hides it.
            holder.mTvMaster.setVisibility(bean.getIsknow() == 1 ? View.VISIBLE : View.GONE);
            // The checkbox is set from the bean on each bind because holders are reused for other
            // positions.
            holder.cbSelectOrange.setChecked(bean.isChecked());
            holder.addDrawLeft(context, bean.getSubject_name(), colorId);
            holder.mTvSystemDesc.setText(bean.getTitle());
            holder.mTvSystemTime.setText(String.format(getString(R.string.format_time), bean.getTime()));
            // A null or empty stage falls back to the fixed placeholder text.
            holder.mTvSystemArea.setText(TextUtils.isEmpty(bean.getStage()) ? "暂无信息" : bean.getStage());
            XLog.e("the tv_system_area is" + bean.getStage());
            holder.mTvSystemTeacher.setText(bean.getAuthor());
            holder.mTvSystemMoney.setText(String.format(getString(R.string.format_price), bean.getPrice()));
            holder.mTvSystemBuyerNum.setText(String.format(getString(R.string.format_buyer_num), bean.getPurchase()));
            ImageUtils.LoadUserPic(holder.mIvSystemTeacher, bean.getAuthor_logo());
            // The click listener runs after the touch listener has toggled the checkbox. It stores
            // that state in the bean and passes the position, the bean, 0 and the holder to the
            // callback. For example, an unchecked row tapped once becomes checked and is reported
            // with isChecked true. With no callback, a tap only toggles the checkbox.
            holder.itemView.setOnClickListener((view) -> {
                if (getRecItemClick() != null) {
                    if (holder.cbSelectOrange.isChecked()) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    getRecItemClick().onItemClick(position, bean, 0, holder);
                }
            });
            // Toggling the checkbox on ACTION_UP happens before the click is performed for that
            // same event, so the click handler above reads the new state. A scroll cancels the
            // touch and never reaches ACTION_UP. Returning false lets the normal click handling go on.
            holder.itemView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.cbSelectOrange.performClick();
                }
                return false;
            });
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index_system_review;
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudyListBean.ResultsBean bean, boolean b);
    }
}
