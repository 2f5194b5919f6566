/*
 * Shows one article's title and body. initData asks the presenter for a fixed article, and
 * getArticleShowSucceed puts the returned title and content into the two bound TextViews.
 */
package com.tornetec.android.ui.fragment.index.myqrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.presenter.index.index.myqrcode.ArticlePresenter;
import com.tornetec.android.ui.base.BaseFragment;

/**
 * 文章详细
 */

public class ArticleFragment extends BaseFragment<ArticlePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    Unbinder unbinder;

    public static ArticleFragment newInstance() {
        Bundle bundle = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        // Always asks for article "15"; neither the arguments nor savedInstanceState affect which
        // article is loaded.
        getP().getArticleShow("15");
    }

    @Override
    public ArticlePresenter newP() {
        return new ArticlePresenter();
    }

    /**
     * The TextViews must still be bound when this runs, which holds only between onCreateView and
     * onDestroyView.
     */
    public void getArticleShowSucceed(ArticleShowBean bean) {
        tvContent.setText(bean.getContent());
        tvTitle.setText(bean.getTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear tvTitle and tvContent.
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
        return R.layout.layout_textview;
    }
}
