/*
 * Lists the question items of a SubscribeDetailBean passed in the fragment arguments, or shows a
 * no-content label when the bean is absent or its question list is empty. initData builds the list
 * once from the arguments. Tapping an item opens ExamPlayActivity for that question's id.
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
import com.tornetec.android.presenter.teacher.SubjectPresenter;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.teacher.SubjectListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

public class TeacherDetailsSubjectFragment extends BaseFragment<SubjectPresenter> {

    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    private SubjectListAdapter subjectListAdapter;

    /**
     * The bean is stored as a Serializable under "bean", the key initSubjectList reads back when
     * the view is set up.
     */
    public static TeacherDetailsSubjectFragment newInstance(SubscribeDetailBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        TeacherDetailsSubjectFragment fragment = new TeacherDetailsSubjectFragment();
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
     * Runs from initData. The adapter exists before the checks, so the click callback can be
     * attached whether or not the list gets any data.
     */
    private void initSubjectList() {
        subjectListAdapter = new SubjectListAdapter(context);
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        SubscribeDetailBean bean = (SubscribeDetailBean) getArguments().getSerializable("bean");
        if (bean != null) {
            // getQuestion() must not be null when a bean is present; with zero items the list
            // keeps no adapter and only the label shows.
            if (bean.getQuestion().size()>0){
                subjectListAdapter.setData(bean.getQuestion());
                mXlvCommentList.getRecyclerView().setAdapter(subjectListAdapter);
                tvNoContent.setVisibility(View.GONE);
            }else {
                tvNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            tvNoContent.setVisibility(View.VISIBLE);
        }
        subjectListAdapter.setRecItemClick(new RecyclerItemCallback<SubscribeDetailBean.QuestionBean, SubjectListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, SubscribeDetailBean.QuestionBean model, int tag, SubjectListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Passes the model's id to ExamPlayActivity unchanged, with no conversion to a
                // string as in the sibling fragments.
                ExamPlayActivity.toExamPlayActivity(context, model.getId());

            }

        });
    }

    @Override
    public SubjectPresenter newP() {
        return new SubjectPresenter();
    }
}
