/*
 * Shows a list of year strings as rows, each with a label and a checkbox, and remembers one
 * selected year. Tapping a row reports it to the registered item-click listener and records that
 * year. Each bind then checks the checkbox only where the row's text equals the recorded year, so
 * duplicate strings all appear checked.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;

public class YearSelectItemAdapter extends SimpleRecAdapter<String, YearSelectItemAdapter.CourseSelectItemHolder> {

    /**
     * Last year tapped while a listener was set; it stays null until then, which leaves every
     * checkbox unchecked.
     */
    private String mSelectOne;

    public YearSelectItemAdapter(Context context) {
        super(context);
    }
    @Override
    public CourseSelectItemHolder newViewHolder(View itemView) {
        return new CourseSelectItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CourseSelectItemHolder holder, int position) {
        String year = data.get(position);
        holder.mTvSelectMsg.setText(year);
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null){
                getRecItemClick().onItemClick(position, year, 0, holder);
                // The year is recorded only when a listener exists, and only after that listener
                // runs; other rows show the change only when they are next bound.
                mSelectOne = year;
            }
        });
        // Releasing a press on a row toggles its checkbox. Returning false lets the row's click
        // listener still run.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.mCbSelectStatus.performClick();
            }
            return false;
        });
        // Every branch sets the check state explicitly because a recycled holder would otherwise
        // keep the previous row's state.
        if (mSelectOne != null){
            if (mSelectOne.equals(year)){
                holder.mCbSelectStatus.setChecked(true);
            }else {
                holder.mCbSelectStatus.setChecked(false);
            }
        } else {
            holder.mCbSelectStatus.setChecked(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_type;
    }

    public static class CourseSelectItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_select_msg)
        TextView mTvSelectMsg;
        @BindView(R.id.cb_select_status)
        CheckBox mCbSelectStatus;
        CourseSelectItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
