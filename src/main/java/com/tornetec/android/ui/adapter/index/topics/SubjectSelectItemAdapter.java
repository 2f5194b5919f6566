/*
 * Lists subject types as rows with a name and a CheckBox, and keeps at most one of them checked. A
 * row click reports to the item callback held by the base class and records the clicked entry in
 * mSelectOne. Each bind then checks the box only when its entry equals that one. Rows already on
 * screen show a new selection only once they are bound again.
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
import com.tornetec.android.bean.impl.SubscribeTypeBean;

public class SubjectSelectItemAdapter extends SimpleRecAdapter<SubscribeTypeBean.ResultsBean, SubjectSelectItemAdapter.CourseSelectItemHolder> {
    /**
     * The entry last clicked, and null until the first click. It is matched against each entry
     * with equals.
     */
    private SubscribeTypeBean.ResultsBean mSelectOne;

    public SubjectSelectItemAdapter(Context context) {
        super(context);
    }

    @Override
    public CourseSelectItemHolder newViewHolder(View itemView) {
        return new CourseSelectItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CourseSelectItemHolder holder, int position) {
        SubscribeTypeBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            holder.mTvSelectMsg.setText(resultsBean.getSubjectName());
            //保证点击CheckBox和item都会触发点击监听
            holder.itemView.setOnClickListener(v -> {
                if (getRecItemClick() != null) {
                    // Reports the position captured when the row was bound, with tag 0.
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                    // The selection is recorded only when a callback is registered, so with none a
                    // click changes nothing.
                    mSelectOne = resultsBean;
                }
            });
            // Releasing a press on the row clicks the CheckBox directly. Returning false lets the row's own
            // click listener still fire.
            holder.itemView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.mCbSelectStatus.performClick(); //触发view自身的点击事件
                }
                return false;
            });
            // Until a first selection exists, every CheckBox is cleared.
            if (mSelectOne != null) {
                // Example: after row 2 is clicked, rebinding row 2 checks its box and rebinding
                // row 5 clears it.
                if (mSelectOne.equals(resultsBean)) {
                    holder.mCbSelectStatus.setChecked(true);
                } else {
                    holder.mCbSelectStatus.setChecked(false);
                }
            } else {
                holder.mCbSelectStatus.setChecked(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_type;
    }

    public static class CourseSelectItemHolder extends RecyclerView.ViewHolder {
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
