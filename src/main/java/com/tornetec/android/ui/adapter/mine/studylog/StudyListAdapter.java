/*
 * Fills each study-log entry row with tags and a description. The tags are a label chosen from the
 * entry's numeric type, then the entry's subject name, and both go with the entry's description to
 * the tag text view. The holder gets its view through the generated binding when it is
 * constructed.
 */
package com.tornetec.android.ui.adapter.mine.studylog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyLogListBean;
import com.tornetec.android.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class StudyListAdapter extends SimpleRecAdapter<StudyLogListBean.ResultsBeanX.ResultsBean, StudyListAdapter.StudyListHolder> {

    public StudyListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_log_item;
    }

    @Override
    public StudyListHolder newViewHolder(View view) {
        return new StudyListHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyListHolder holder, int position) {
        // A fresh list is built for each bind, so tags from a recycled row never carry over; for
        // type 3 with subject name S the list is the type-3 label followed by S.
        List<String> tagList = new ArrayList<String>();
        switch (data.get(position).getType()) {
            case 1:
                tagList.add("题目");
                break;
            case 2:
                tagList.add("专题");
                break;
            case 3:
                tagList.add("系统课");
                break;
            case 4:
                tagList.add("计划");
                break;
            case 5:
                tagList.add("高考测评");
                break;
            case 6:
                tagList.add("单元测评");
                break;
            // Types outside 1 to 6 add no type tag, so the subject name is the only tag shown.
            default:
                break;
        }
        tagList.add(data.get(position).getSubjectname());
        holder.mTvLogItem.setContentAndTag(data.get(position).getDesc(), tagList);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class StudyListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_item)
        TagTextView mTvLogItem;

        StudyListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
