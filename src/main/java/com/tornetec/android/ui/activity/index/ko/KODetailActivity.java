/*
 * Shows one plan's detail screen, keyed by the int id extra. initData reads the id and asks the
 * presenter for the detail, passing the current user's id and guid. The presenter's result arrives
 * in getKoDetailSucceed, which builds the two tabs and fills the text views. The start button
 * opens KoPlayActivity for the same id. The user is read from UserInfoManager once, when the
 * activity object is created.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KoDetailBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.KODetailPresenter;
import com.tornetec.android.ui.activity.play.KoPlayActivity;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.ko.KODetailLessonFragment;
import com.tornetec.android.widget.CustomViewPager;
import com.tornetec.android.widget.TagTextView;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class KODetailActivity extends BaseActivity<KODetailPresenter> {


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
    @BindView(R.id.tv_title)
    TagTextView tvTitle;
    @BindView(R.id.tl_kodetail)
    TabLayout tlKodetail;
    @BindView(R.id.vp_kodetail)
    CustomViewPager vpKodetail;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.iv_calendr_left)
    ImageView ivCalendrLeft;
    @BindView(R.id.iv_calendr_right)
    ImageView ivCalendrRight;
    @BindView(R.id.tv_data)
    TextView tvData;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_ko_list_time)
    TextView tvKoListTime;
    @BindView(R.id.tv_ko_list_advice)
    TextView tvKoListAdvice;
    @BindView(R.id.tv_ko_like_num)
    TextView tvKoLikeNum;
    @BindView(R.id.tv_ko_list_num)
    TextView tvKoListNum;
    @BindView(R.id.tv_ko_persent)
    TextView tvKoPersent;
    @BindView(R.id.tv_advisory)
    TextView tvAdvisory;
    @BindView(R.id.tv_topics_tips)
    TextView tvTopicsTips;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Read at construction; initData parses its id as an int, so a non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    /**
     * Stays 0 when the intent has no extras; it is sent to the presenter as a string and passed to
     * KoPlayActivity as an int.
     */
    private int koId;

    @Override
    public KODetailPresenter newP() {
        return new KODetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kodetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Read under the key "id" that toKODetailActivity writes.
            koId = bundle.getInt("id");
        }
        setTitleBars(getString(R.string.text_plan_detail));
        // koId is turned into text for the request; e.g. 12 becomes "12".
        getP().getKoDetail(Integer.parseInt(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), koId + "");

    }

    private void initViewPager(KoDetailBean data) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles pair with fragments by index, so both lists must keep the same length; the second
        // tab holds an empty Fragment.
        String[] titles = {"课程安排", "评价"};
        fragmentList.add(KODetailLessonFragment.newInstance(data));
        fragmentList.add(new Fragment());
        vpKodetail.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        // Ties the tabs to the pager after its adapter is set, so the tabs follow that adapter's
        // pages.
        tlKodetail.setupWithViewPager(vpKodetail);

    }

    public static void toKODetailActivity(Activity context, int id) {
        Router.newIntent(context).to(KODetailActivity.class).putInt("id", id).launch();
    }


    /**
     * Called with the loaded detail; it builds the pager first and then fills the labels from the
     * bean.
     */
    public void getKoDetailSucceed(KoDetailBean koDetailBean) {
        initViewPager(koDetailBean);
        //开始时间 结束时间
        tvKoListTime.setText(koDetailBean.getTime() + "");
        addDrawLeft(this, koDetailBean.getTitle(), koDetailBean.getSubject_name());

        tvKoListAdvice.setText(koDetailBean.getAdvise());
        //点赞数
        tvKoLikeNum.setText(koDetailBean.getPraise());

        // Numeric fields are joined with fixed label text; e.g. a price of 99 shows as ￥99.
        tvKoListNum.setText(koDetailBean.getPurchase() + "人加入该计划");
        tvKoPersent.setText("K.O率：" + koDetailBean.getPercent() + "");
        tvMoney.setText("￥" + koDetailBean.getPrice() + "");
        tvDesc.setText("描述：" + koDetailBean.getDescribe());
    }


    /**
     * The subjectName argument becomes the only tag attached to the title.
     */
    void addDrawLeft(Context context, String title, String subjectName) {
        List<String> tags = new ArrayList<String>();
        tags.add(subjectName);
        tvTitle.setContentAndTag(title, tags);
    }


    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Uses koId as read in initData, so it is 0 when the intent carried no id.
        KoPlayActivity.toKoPlayActivity(context, koId);
    }


}
