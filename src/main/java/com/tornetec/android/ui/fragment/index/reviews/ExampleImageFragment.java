/*
 * Shows an image example screen with an answer list filled locally. initData sets up the
 * RecyclerView with an adapter, then sets four fixed rows. The title, list and image fields are
 * filled and cleared by ExampleImageFragment_ViewBinding; this class only writes to the list.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.reviews.ExampleImagePresenter;
import com.tornetec.android.ui.adapter.index.reviews.example.ExampleAnswersAdapter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExampleImageFragment extends BaseFragment<ExampleImagePresenter> {
    @BindView(R.id.tv_section_title)
    TextView mTvSectionTitle;
    @BindView(R.id.rlv_example_choice)
    RecyclerView mRlvExampleChoice;
    @BindView(R.id.iv_example_img)
    ImageView mIvExampleImg;
    /**
     * Created in initAnswersList and used by loadAnswersList.
     */
    private ExampleAnswersAdapter mExampleAnswersAdapter;

    public static ExampleImageFragment newInstance() {
        Bundle args = new Bundle();

        ExampleImageFragment fragment = new ExampleImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initAnswersList must run first, because loadAnswersList uses the adapter it creates.
        initAnswersList();
        loadAnswersList();
    }

    /**
     * Four identical "x" strings give the list exactly four rows; no presenter request is made.
     */
    private void loadAnswersList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("x");
        }
        mExampleAnswersAdapter.setData(list);
    }

    /**
     * The adapter is attached to mRlvExampleChoice with a vertical LinearLayoutManager before it
     * gets any data.
     */
    private void initAnswersList() {
        mExampleAnswersAdapter = new ExampleAnswersAdapter(context);
        mRlvExampleChoice.setLayoutManager(new LinearLayoutManager(context));
        mRlvExampleChoice.setAdapter(mExampleAnswersAdapter);
    }

    @Override
    public ExampleImagePresenter newP() {
        return new ExampleImagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_example;
    }

}
