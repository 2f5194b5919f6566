/*
 * Shows a topic's content entries as a vertical list. initData sets up the RecyclerView and its
 * adapter once the layout is bound. Whoever holds the fragment later pushes entries in through
 * updateDataSource, which hands them to that adapter.
 */
package com.tornetec.android.ui.fragment.index.topics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicDetailBean;
import com.tornetec.android.presenter.index.index.topics.CourseDirectoryPresenter;
import com.tornetec.android.ui.adapter.index.topics.TopicContentListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.List;

public class CourseDirectoryFragment extends BaseFragment<CourseDirectoryPresenter> {

    @BindView(R.id.xlv_content_list)
    RecyclerView mXlvContentList;

    private TopicContentListAdapter mTopicContentListAdapter;

    /**
     * The argument Bundle is empty, and nothing in this class reads from it.
     */
    public static CourseDirectoryFragment newInstance() {
        Bundle args = new Bundle();
        CourseDirectoryFragment fragment = new CourseDirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_dirctory;
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mXlvContentList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept in a field so updateDataSource can later feed it the entries.
        mTopicContentListAdapter = new TopicContentListAdapter(context);
        mXlvContentList.setAdapter(mTopicContentListAdapter);
    }

    @Override
    public CourseDirectoryPresenter newP() {
        return new CourseDirectoryPresenter();
    }

    /**
     * Only call this after initData has run, because the adapter is created there; before that the
     * field is null and this call throws a NullPointerException.
     */
    public void updateDataSource(List<TopicDetailBean.ContentBean> contentBeans) {
        mTopicContentListAdapter.setData(contentBeans);
    }
}
