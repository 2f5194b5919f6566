/*
 * Lists the items of one topic or system course, chosen by the "id" and "type" string extras, and
 * opens a detail screen when an item is tapped. initData uses type, "1" or "2", to pick the title,
 * the adapter colour and the presenter request, then attaches the adapter and its click callback.
 * postJumpSubject later fills the adapter with a JumpTopicBean's results. The type string is kept
 * in a field so each item click passes it on to TopicsDetailActivity.
 */
package com.tornetec.android.ui.activity.index.banner;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.presenter.index.index.banner.BannerTopicPresenter;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.adapter.index.banner.BannerTopicAdapter;
import com.tornetec.android.ui.base.BaseActivity;

public class BannerTopicActivity extends BaseActivity<BannerTopicPresenter>{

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
     * Read from the intent extras in initData; type then chooses the setup and is also forwarded
     * by the item click handler.
     */
    private String id,type;

    private BannerTopicAdapter bannerTopicAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public BannerTopicPresenter newP() {
        return new BannerTopicPresenter();
    }

    /**
     * Both branches read the "id" extra again through getStringExtra, the same value stored in id
     * above, and pass 1 as the second argument of the request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle=getIntent().getExtras();
        if(bundle != null) {
            id  = bundle.getString("id");
            type = bundle.getString("type");
        }

        // For example, type "1" gives the topics title, an orange adapter colour and
        // postJumpTopic, while type "2" gives the system course title, colorAccent and
        // postJumpSystem. Both use the same back icon.
        if (type.equals("1")){//专题
            setTitleBars(getString(R.string.text_topics),R.drawable.ic_topics_back);
            bannerTopicAdapter=new BannerTopicAdapter(this,R.color.orange_color);
            //请求 版块详情
            getP().postJumpTopic(getIntent().getStringExtra("id"),1);
        }else if (type.equals("2")){
            setTitleBars(getString(R.string.text_system_course) ,R.drawable.ic_topics_back);
            bannerTopicAdapter=new BannerTopicAdapter(this, R.color.colorAccent);
            //请求 版块详情
            getP().postJumpSystem(getIntent().getStringExtra("id"),1);
        }
        // A single-column list, unlike the two-column grid BanneKoProjectActivity builds on the
        // same layout.
        rvCotent.setLayoutManager(new LinearLayoutManager(this));
        rvCotent.setAdapter(bannerTopicAdapter);

        //绑定专题
        bannerTopicAdapter.setRecItemClick(new RecyclerItemCallback<JumpTopicBean.ResultsBean, BannerTopicAdapter.BannerTopicHolder>() {
            @Override
            public void onItemClick(int position, JumpTopicBean.ResultsBean model, int tag, BannerTopicAdapter.BannerTopicHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // The model's id becomes a String by concatenation, and the screen's type is
                // forwarded unchanged, so taps in a "2" list open TopicsDetailActivity with "2".
                TopicsDetailActivity.toTopicsDetailActivity(context, type, "" + model.getId());
            }
        });
    }



    /**
     * Replaces the list contents; it relies on initData having already created bannerTopicAdapter.
     */
    public void postJumpSubject(JumpTopicBean result){
        bannerTopicAdapter.setData(result.getResults());
    }


    /**
     * Both extras are strings here, unlike BanneKoProjectActivity, whose "type" extra is an int.
     */
    public static void toBannerTopicActivity(Activity context, String id, String type) {
        Router.newIntent(context).to(BannerTopicActivity.class).putString("id", id).putString("type", type).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
