/*
 * Shows one question from a UnitDetailBean: a title, a question image, and a list of text images.
 * newInstance stores the bean and an index in the arguments. initData reads both back and takes
 * the entry at that index from getResults() for all three views. onCreateView and onDestroyView
 * bind and unbind the views through ExampleEntitleFragment_ViewBinding.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.presenter.index.index.reviews.ExampleAudioPresenter;
import com.tornetec.android.ui.adapter.index.reviews.example.TitleImageAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.bumptech.glide.Glide;

public class ExampleEntitleFragment extends BaseFragment<ExampleAudioPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_tities)
    RecyclerView rvTities;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    Unbinder unbinder;
    private TitleImageAdapter mTitleImageAdapter;
    /**
     * Deserialized from the arguments; all three views read from the same result entry.
     */
    private UnitDetailBean unitDetailBean;
    private int postion ;

    /**
     * Both the serializable bean and the index must be set, because initData reads them without
     * fallbacks.
     */
    public static ExampleEntitleFragment newInstance(UnitDetailBean questionBean,int postion) {
        Bundle args = new Bundle();

        ExampleEntitleFragment fragment = new ExampleEntitleFragment();
        args.putSerializable("data", questionBean);
        args.putInt("postion",postion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, unitDetailBean stays null and the next line throws.
        if (bundle!=null){
            unitDetailBean  = (UnitDetailBean) bundle.getSerializable("data");
            postion = bundle.getInt("postion");
        }

        // postion must be a valid index: with three results, only 0 to 2 work, and 3 throws
        // IndexOutOfBoundsException.
        tvTitle.setText(unitDetailBean.getResults().get(postion).getTitle());
        // Glide loads the question image URL from the same entry into ivQuestion.
        Glide.with(context).load(unitDetailBean.getResults().get(postion).getQuestion_img()).into(ivQuestion);
        rvTities.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTitleImageAdapter = new TitleImageAdapter(getActivity());
        rvTities.setAdapter(mTitleImageAdapter);
        // The entry's text_img list becomes the adapter's rows, after the layout manager and the
        // adapter are attached.
        mTitleImageAdapter.setData(unitDetailBean.getResults().get(postion).getText_img());

    }

    @Override
    public ExampleAudioPresenter newP() {
        return new ExampleAudioPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear tvTitle, rvTities and ivQuestion.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_entitle_example;
    }

}
