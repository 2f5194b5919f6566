/*
 * Lists areas as single-choice rows, each showing a name and a checkbox. A row tap reports the
 * entry to the item-click listener with tag 0 and records it in mSelectOne. Later binds check the
 * row whose entry equals mSelectOne and uncheck every other row. Between binds, only the touch
 * listener's performClick changes the checkbox on screen.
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
import com.tornetec.android.bean.impl.TypeListAreaBean;

//地区选择
public class AreaSelectItemAdapter extends SimpleRecAdapter<TypeListAreaBean.ResultsBean, AreaSelectItemAdapter.CourseSelectItemHolder> {

    public AreaSelectItemAdapter(Context context) {
        super(context);
    }

    @Override
    public CourseSelectItemHolder newViewHolder(View view) {
        return new CourseSelectItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final CourseSelectItemHolder holder, final int position) {
        final TypeListAreaBean.ResultsBean datas = data.get(position);

        if (datas != null) {
            holder.mTvSelectMsg.setText(datas.getName());

            // The lambda captures datas and position as they were at bind time.
            holder.itemView.setOnClickListener(view -> {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, datas, 0, holder);
                    // mSelectOne is assigned inside the listener null check, so while no listener
                    // is registered a tap records nothing.
                    mSelectOne = datas;
                }
            });

            // On release the checkbox is toggled. Returning false lets the same touch go on to the
            // row's click listener.
            holder.itemView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.mCbSelectStatus.performClick();
                }
                return false;
            });

            // Rows whose entry equals mSelectOne are checked and all others are cleared, also
            // before anything is selected.
            if (mSelectOne != null) {
                // Bean equals decides the match. If TypeListAreaBean.ResultsBean does not override
                // it, this comparison is object identity.
                if (mSelectOne.equals(datas)) {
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

    /**
     * All rows share this one field. It holds the last entry tapped, or null before any tap.
     */
    private TypeListAreaBean.ResultsBean mSelectOne;

    public static class CourseSelectItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_msg)
        TextView mTvSelectMsg;
        @BindView(R.id.cb_select_status)
        CheckBox mCbSelectStatus;

        CourseSelectItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
