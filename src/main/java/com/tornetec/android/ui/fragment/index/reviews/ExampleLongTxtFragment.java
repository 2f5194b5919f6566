/*
 * Binds four text views and an answer list to a long-text example screen, then fills the list with
 * four answer rows. On initData, initAnswerList first creates the answer adapter and attaches it
 * to the RecyclerView with a vertical linear layout. loadAnswerList then hands it four copies of
 * the string "x" as data. The presenter created in newP is not called from the code shown here.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.reviews.ExampleLongTxtPresenter;
import com.tornetec.android.ui.adapter.index.reviews.MultipleChoiceAnswerAdapter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExampleLongTxtFragment extends BaseFragment<ExampleLongTxtPresenter> {

    @BindView(R.id.tv_example_second_title)
    TextView mTvExampleSecondTitle;
    @BindView(R.id.tv_example_third_title)
    TextView mTvExampleThirdTitle;
    @BindView(R.id.tv_example_big_question)
    TextView mTvExampleBigQuestion;
    @BindView(R.id.tv_example_desc)
    TextView mTvExampleDesc;
    @BindView(R.id.rlv_example_choice)
    RecyclerView mRlvExampleChoice;

    /**
     * The Bundle passed to setArguments is empty, and nothing here reads arguments back.
     */
    public static ExampleLongTxtFragment newInstance() {
        Bundle args = new Bundle();
        ExampleLongTxtFragment fragment = new ExampleLongTxtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until initAnswerList runs, so any use before initData throws a NullPointerException.
     */
    private MultipleChoiceAnswerAdapter mMultipleChoiceAnswerAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: loadAnswerList calls setData on the adapter that initAnswerList
        // creates.
        initAnswerList();
        loadAnswerList();
    }

    private void loadAnswerList() {
        List<String> answerList = new ArrayList<String>();
        // Builds exactly four entries, so the list always shows four rows with identical text.
        for (int i = 0; i < 4; i++) {
            answerList.add("x");
        }
        mMultipleChoiceAnswerAdapter.setData(answerList);
    }

    private void initAnswerList() {
        mMultipleChoiceAnswerAdapter = new MultipleChoiceAnswerAdapter(context);
        mRlvExampleChoice.setLayoutManager(new LinearLayoutManager(context));
        mRlvExampleChoice.setAdapter(mMultipleChoiceAnswerAdapter);

    }

    @Override
    public ExampleLongTxtPresenter newP() {
        return new ExampleLongTxtPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_long_txt_example;
    }


}
