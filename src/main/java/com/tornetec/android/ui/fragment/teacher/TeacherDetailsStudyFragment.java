/*
 * Lists the study items of a SubscribeDetailBean passed in the fragment arguments, or shows a
 * no-content label when the bean is absent or its study list is empty. initData builds the list
 * once from the arguments. Tapping an item opens TopicsDetailActivity with the system topic type
 * and the item's id as a string.
 */
package com.tornetec.android.ui.fragment.teacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeDetailBean;
import com.tornetec.android.conf.ParameterConf.TopicsTypeConf;
import com.tornetec.android.presenter.teacher.SubjectPresenter;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.adapter.teacher.StudyListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

public class TeacherDetailsStudyFragment extends BaseFragment<SubjectPresenter> {

    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    private StudyListAdapter studyListAdapter;

    /**
     * Stores the bean under the key "bean", the same key initSubjectList reads back; keeping it in
     * the arguments lets a recreated fragment find it again.
     */
    public static TeacherDetailsStudyFragment newInstance(SubscribeDetailBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        TeacherDetailsStudyFragment fragment = new TeacherDetailsStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initSubjectList();
    }

    /**
     * The adapter is created before the null and empty checks, so the click callback below can
     * always be set, even when the adapter is never attached to the list.
     */
    private void initSubjectList() {
        studyListAdapter = new StudyListAdapter(context);
        // The layout manager is set in every case; only the adapter depends on there being data.
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        SubscribeDetailBean bean = (SubscribeDetailBean) getArguments().getSerializable("bean");
        if (bean != null) {
            // getStudy() must not return null here, since it is called on every bean that is
            // present; an empty list takes the label branch and leaves the list without an
            // adapter.
            if (bean.getStudy().size() > 0) {
                tvNoContent.setVisibility(View.GONE);
                studyListAdapter.setData(bean.getStudy());
                mXlvCommentList.getRecyclerView().setAdapter(studyListAdapter);
            } else {
                tvNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
        }
        studyListAdapter.setRecItemClick(new RecyclerItemCallback<SubscribeDetailBean.StudyBean, StudyListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, SubscribeDetailBean.StudyBean model, int tag, StudyListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The numeric id is turned into a string by concatenation, because the activity
                // starter takes the id as a String.
                TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.SYSTEM_TYPE, model.getId()+"");

            }

        });
    }

    @Override
    public SubjectPresenter newP() {
        return new SubjectPresenter();
    }
}
