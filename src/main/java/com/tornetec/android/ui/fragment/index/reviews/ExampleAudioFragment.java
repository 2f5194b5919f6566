/*
 * Shows an audio example screen whose answer list is filled locally, without a request. initData
 * sets up the RecyclerView and adapter, then gives the adapter a fixed list. The five view fields
 * are filled and cleared by ExampleAudioFragment_ViewBinding.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.reviews.ExampleAudioPresenter;
import com.tornetec.android.ui.adapter.index.reviews.example.ExampleAnswersAdapter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExampleAudioFragment extends BaseFragment<ExampleAudioPresenter> {
    @BindView(R.id.tv_example_curr)
    TextView mTvExampleCurr;
    @BindView(R.id.pb_example_progress)
    ProgressBar mPbExampleProgress;
    @BindView(R.id.tv_example_total)
    TextView mTvExampleTotal;
    @BindView(R.id.tv_section_title)
    TextView mTvSectionTitle;
    @BindView(R.id.lv_example_answers)
    RecyclerView mLvExampleAnswers;
    private ExampleAnswersAdapter mExampleAnswersAdapter;

    public static ExampleAudioFragment newInstance() {
        Bundle args = new Bundle();

        ExampleAudioFragment fragment = new ExampleAudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: loadAnswersList calls setData on mExampleAnswersAdapter, which
        // initAnswersList creates.
        initAnswersList();
        loadAnswersList();
    }

    /**
     * Builds four identical "x" strings, so the adapter receives exactly four rows; no presenter
     * call is made.
     */
    private void loadAnswersList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("x");
        }
        mExampleAnswersAdapter.setData(list);
    }

    /**
     * Attaches the layout manager and the adapter to mLvExampleAnswers before any data is set.
     */
    private void initAnswersList() {
        mExampleAnswersAdapter = new ExampleAnswersAdapter(context);
        mLvExampleAnswers.setLayoutManager(new LinearLayoutManager(context));
        mLvExampleAnswers.setAdapter(mExampleAnswersAdapter);

    }

    @Override
    public ExampleAudioPresenter newP() {
        return new ExampleAudioPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_example;
    }

}
