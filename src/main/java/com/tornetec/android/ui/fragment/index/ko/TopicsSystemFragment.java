/*
 * Shows one subject's list in one of three modes chosen by the "type" argument: "1" and "2" load
 * topic entries into a TopicMenuAdapter, and "3" loads exam questions into a QuestionMenuAdapter.
 * newInstance stores the type and subject id, and initData reads them back, picks the adapter and
 * its click handler, then asks the presenter for data. The presenter reports back through
 * postTopicListSuc or getQuestionListSucceed, which fill whichever adapter was created. Tapping a
 * row opens a follow-up activity with ids from that row.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamListBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.TopicsSystemPresenter;
import com.tornetec.android.ui.activity.index.ko.ChoiceQuestionActivity;
import com.tornetec.android.ui.activity.index.ko.ChoiceTopicSystemActivity;
import com.tornetec.android.ui.activity.index.ko.QuestionMenuAdapter;
import com.tornetec.android.ui.adapter.index.topics.TopicMenuAdapter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.List;

/**
 * Topics主题的知识
 * 知识点1、类型 1习题菜明 2知识点 3已错题列表
 */

public class TopicsSystemFragment extends BaseFragment<TopicsSystemPresenter> {

    /**
     * Request codes for startActivityForResult: TOPIC (1) for the topic screen and QUESTION (2)
     * for the question screen.
     */
    public static int TOPIC = 1, QUESTION = 2;
    @BindView(R.id.xlv_content_list)
    XRecyclerContentLayout xlvContentList;
    private TopicMenuAdapter mTopicMenuAdapter;
    private QuestionMenuAdapter questionMenuAdapter;
    /**
     * Starts as "1" and is replaced by the "type" argument; it must not be null when
     * loadTopicsList runs, because that method calls equals on it.
     */
    private String defType = "1";
    private int subjectId;
    Unbinder unbinder;

    /**
     * Read once when the fragment object is constructed; only the type "3" request uses it.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    /**
     * The keys "type" and "subjestId" must match the keys initData reads, spelling included.
     */
    public static TopicsSystemFragment newInstance(int id, String defType) {
        Bundle args = new Bundle();
        TopicsSystemFragment fragment = new TopicsSystemFragment();
        args.putString("type", defType);
        args.putInt("subjestId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            defType = bundle.getString("type");
            subjectId = bundle.getInt("subjestId");
        }
        // The layout manager is set before either adapter is attached.
        xlvContentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        // Only "3" uses the question adapter; any other value, including an unknown one, falls to
        // the topic adapter.
        if ("3".equals(defType)) {
            questionMenuAdapter = new QuestionMenuAdapter(context);

            xlvContentList.getRecyclerView().setAdapter(questionMenuAdapter);
            questionMenuAdapter.setRecItemClick(new RecyclerItemCallback<ExamListBean.ResultsBean, QuestionMenuAdapter.TopicMenuHolder>() {
                @Override
                public void onItemClick(int position, ExamListBean.ResultsBean model, int tag, QuestionMenuAdapter.TopicMenuHolder holder) {
                    super.onItemClick(position, model, tag, holder);

                    // subjectId goes in as an int here, but as a string in the topic branch.
                    Bundle bundle = new Bundle();
                    bundle.putInt("subjectId", subjectId);
                    bundle.putInt("knowId", model.getQuestion_sort_id());


                    Intent intent = new Intent(getActivity(), ChoiceQuestionActivity.class);
                    intent.putExtras(bundle);
                    // Started through the host activity, so the QUESTION result goes to the
                    // activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(intent, QUESTION);
                }
            });
        } else {
            mTopicMenuAdapter = new TopicMenuAdapter(context);

            xlvContentList.getRecyclerView().setAdapter(mTopicMenuAdapter);
            mTopicMenuAdapter.setRecItemClick(new RecyclerItemCallback<TopicListBean.ResultsBean, TopicMenuAdapter.TopicMenuHolder>() {
                @Override
                public void onItemClick(int position, TopicListBean.ResultsBean model, int tag, TopicMenuAdapter.TopicMenuHolder holder) {
                    super.onItemClick(position, model, tag, holder);

                    // Every extra is a string: gradeID is fixed at "0", subject id 12 becomes
                    // "12", and defType tells the next screen whether it was opened from mode "1"
                    // or "2".
                    Bundle bundle = new Bundle();
                    bundle.putString("gradeID", "0");
                    bundle.putString("subjectId", subjectId + "");
                    bundle.putString("topicSortId", String.valueOf(model.getTopicSortId()));
                    bundle.putString("defType", defType);


                    Intent intent = new Intent(getActivity(), ChoiceTopicSystemActivity.class);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent, TOPIC);
                }
            });

        }


        // Runs after the adapter exists, so a reply from the presenter has an adapter to fill.
        loadTopicsList();

    }

    private void loadTopicsList() {
        // Mode "1" calls postTopicList and mode "2" calls postStudyKnow, both with "0", "0", "1"
        // after the subject id. Mode "3" calls getQuestionList, and Integer.valueOf throws
        // NumberFormatException if the stored user id is not numeric.
        if (defType.equals("1")) {
            getP().postTopicList(subjectId + "", "0", "0", "1");

        } else if (defType.equals("2")) {
            getP().postStudyKnow(subjectId + "", "0", "0", "1");
        } else if (defType.equals("3")) {
            getP().getQuestionList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(),
                    subjectId+"","0","0");
        }
        // Runs for every type; for a value other than "1" to "3" no request is sent, yet the
        // loading state is still shown.
        xlvContentList.showLoading();
    }

    @Override
    public TopicsSystemPresenter newP() {
        return new TopicsSystemPresenter();
    }


    /**
     * mTopicMenuAdapter exists only when defType is not "3"; calling this in mode "3" hits a null
     * adapter.
     */
    public void postTopicListSuc(List<TopicListBean.ResultsBean> list) {
        mTopicMenuAdapter.setData(list);
    }

    /**
     * questionMenuAdapter exists only in mode "3"; the adapter gets the results list from the
     * bean.
     */
    public void getQuestionListSucceed(ExamListBean bean) {
        questionMenuAdapter.setData(bean.getResults());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; it clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_xrecyclercontent;
    }
}
