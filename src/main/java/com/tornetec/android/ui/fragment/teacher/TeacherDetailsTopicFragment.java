/*
 * Lists the topic items of a SubscribeDetailBean passed in the fragment arguments, or shows a
 * no-content label when the bean is absent or its topic list is empty. initData builds the list
 * once from the arguments. Tapping an item opens TopicsDetailActivity with the topic type and the
 * item's id as a string.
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
import com.tornetec.android.ui.adapter.teacher.TopicListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

public class TeacherDetailsTopicFragment extends BaseFragment<SubjectPresenter> {

    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    private TopicListAdapter topicListAdapter;

    /**
     * Saves the bean under "bean" in the arguments, which initSubjectList reads when the view is
     * created.
     */
    public static TeacherDetailsTopicFragment newInstance(SubscribeDetailBean subscribeDetailBean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", subscribeDetailBean);
        TeacherDetailsTopicFragment fragment = new TeacherDetailsTopicFragment();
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
     * The adapter is built before the null and empty checks, which lets the click callback be
     * registered even when no adapter is attached to the list.
     */
    private void initSubjectList() {
        topicListAdapter = new TopicListAdapter(context);
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        SubscribeDetailBean bean = (SubscribeDetailBean) getArguments().getSerializable("bean");
        if (bean != null) {
            // getTopic() must not be null for a present bean; an empty topic list shows the label
            // and leaves the list with no adapter.
            if (bean.getTopic().size() > 0) {
                topicListAdapter.setData(bean.getTopic());
                mXlvCommentList.getRecyclerView().setAdapter(topicListAdapter);
                tvNoContent.setVisibility(View.GONE);
            } else {
                tvNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
        }
        topicListAdapter.setRecItemClick(new RecyclerItemCallback<SubscribeDetailBean.TopicBean, TopicListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, SubscribeDetailBean.TopicBean model, int tag, TopicListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Unlike the study list, which uses the system type, topics pass the topic type;
                // the id becomes a string through concatenation.
                TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.TOPIC_TYPE, model.getId() + "");

            }

        });
    }

    @Override
    public SubjectPresenter newP() {
        return new SubjectPresenter();
    }
}
