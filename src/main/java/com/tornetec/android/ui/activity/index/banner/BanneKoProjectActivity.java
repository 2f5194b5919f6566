/*
 * Shows a two-column grid of items for one entry chosen by an "id" string and a "type" int passed
 * in the launching intent. toBannerKoProjectActivity packs those two extras. initData sets the
 * title and an empty adapter, then asks the BannerKoProjectPresenter to send the request.
 * postJumpKoProject puts a JumpProjectBean's results into that adapter, so the adapter must exist
 * before it runs.
 */
package com.tornetec.android.ui.activity.index.banner;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpProjectBean;
import com.tornetec.android.presenter.index.index.banner.BannerKoProjectPresenter;
import com.tornetec.android.ui.adapter.index.banner.BannerKoProjectAdapter;
import com.tornetec.android.ui.base.BaseActivity;

public class BanneKoProjectActivity extends BaseActivity<BannerKoProjectPresenter> {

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
    @BindView(R.id.rv_cotent)
    RecyclerView rvCotent;

    /**
     * Created once in initData and kept so that postJumpKoProject can later replace what the grid
     * shows.
     */
    private BannerKoProjectAdapter bannerKoProjectAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public BannerKoProjectPresenter newP() {
        return new BannerKoProjectPresenter();
    }

    /**
     * Attaches the layout manager and adapter before the presenter request is sent. A missing
     * "type" extra is sent as -1 and a missing "id" extra as null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_study_plan));
        // The span count of 2 places items two per row.
        rvCotent.setLayoutManager(new GridLayoutManager(this,2));
        bannerKoProjectAdapter = new BannerKoProjectAdapter(this);
        rvCotent.setAdapter(bannerKoProjectAdapter);
        //请求 版块详情
        getP().postJumpKoProject(getIntent().getStringExtra("id"),getIntent().getIntExtra("type",-1));
    }

    public void postJumpKoProject(JumpProjectBean jumpProject){
        bannerKoProjectAdapter.setData(jumpProject.getResults());
    }

    /**
     * Launches this screen with the two extras that initData reads back. For example, id "12" and
     * type 3 come back as getStringExtra("id") == "12" and getIntExtra("type", -1) == 3.
     */
    public static void toBannerKoProjectActivity(Activity context, String id,  int type) {
        Router.newIntent(context).to(BanneKoProjectActivity.class).putString("id", id).putInt("type", type).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields above through BanneKoProjectActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
