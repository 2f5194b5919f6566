/*
 * Shows one article's text as formatted HTML under a toolbar titled with a usage-explanation
 * string. On start it asks its presenter for the article with key "4". The presenter reports back
 * through getArticleShowSucceed, which renders the content into tvContent. Other screens open it
 * through toArticleActivity.
 */
package com.tornetec.android.ui.activity.mine.coupons;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.presenter.mine.coupons.ArticlePresenter;
import com.tornetec.android.ui.base.BaseActivity;

public class ArticleActivity extends BaseActivity<ArticlePresenter>{

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activitivity_article;
    }

    @Override
    public ArticlePresenter newP() {
        return new ArticlePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_use_explain));
        // The text is filled in only when the presenter later calls getArticleShowSucceed, not by
        // this call.
        getP().getArticleShow("4");
    }

    public void getArticleShowSucceed(ArticleShowBean articleShowBean) {
        // Html.fromHtml turns the markup into styled text, so tags in the content are rendered
        // rather than shown literally.
        tvContent.setText(Html.fromHtml(articleShowBean.getContent()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call binds them to the views of the current
        // content.
        ButterKnife.bind(this);
    }

    /**
     * 跳转至该页面
     *
     */
    public static void toArticleActivity(Activity activity) {
        // Starts the screen with no extras, since initData reads none.
        Router.newIntent(activity).to(ArticleActivity.class).launch();
    }
}
