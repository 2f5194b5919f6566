/*
 * Shows the analysis screen for one knowledge point. initData reads the "title" and "knowId"
 * extras and asks the presenter for that point's data, passing the logged-in user's id and guid.
 * postKnowLedge(bean) then fills the header, the three question-type counts, the three difficulty
 * rows and the exam list from the returned KnowLedgeBean. onViewClicked handles the back icon, the
 * start button and the three difficulty rows, which act as a single choice. The @BindView fields
 * are assigned when ButterKnife.bind runs in onCreate, through SiteAnalysisActivity_ViewBinding.
 */
package com.tornetec.android.ui.activity.index.topTeacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KnowLedgeBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.topTeacher.SiteAnalysisPresenter;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.topTeacher.InspectionAdapter;
import com.tornetec.android.ui.base.BaseActivity;

import java.util.List;

/**
 * <pre>
 *     desc   : 考点分析
 * </pre>
 */
public class SiteAnalysisActivity extends BaseActivity<SiteAnalysisPresenter> {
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
    @BindView(R.id.tv_site_title)
    TextView tvSiteTitle;
    @BindView(R.id.tv_site_desc)
    TextView tvSiteDesc;
    @BindView(R.id.tv_site_times)
    TextView tvSiteTimes;
    @BindView(R.id.tv_site_select_num)
    TextView tvSiteSelectNum;
    @BindView(R.id.tv_site_select_name)
    TextView tvSiteSelectName;
    @BindView(R.id.tv_site_fill_num)
    TextView tvSiteFillNum;
    @BindView(R.id.tv_site_fill_name)
    TextView tvSiteFillName;
    @BindView(R.id.tv_site_big_num)
    TextView tvSiteBigNum;
    @BindView(R.id.tv_site_big_name)
    TextView tvSiteBigName;
    @BindView(R.id.tv_year)
    TextView tvYear;


    @BindView(R.id.rlv_site_inspection)
    XRecyclerView rlvSiteInspection;
    @BindView(R.id.tv_site_easy_num)
    TextView tvSiteEasyNum;
    @BindView(R.id.tv_site_easy_name)
    TextView tvSiteEasyName;
    @BindView(R.id.cb_site_easy)
    CheckBox cbSiteEasy;
    @BindView(R.id.ll_easy)
    LinearLayout llEasy;
    @BindView(R.id.tv_site_medium_num)
    TextView tvSiteMediumNum;
    @BindView(R.id.tv_site_medium_name)
    TextView tvSiteMediumName;
    @BindView(R.id.cb_site_medium)
    CheckBox cbSiteMedium;
    @BindView(R.id.ll_medium)
    LinearLayout llMedium;
    @BindView(R.id.tv_site_problem_num)
    TextView tvSiteProblemNum;
    @BindView(R.id.tv_site_problem_name)
    TextView tvSiteProblemName;
    @BindView(R.id.cb_site_problem)
    CheckBox cbSiteProblem;
    @BindView(R.id.ll_difficult)
    LinearLayout llDifficult;

    @BindView(R.id.tv_site_start)
    TextView tvSiteStart;
    /**
     * Created in initData but only attached to the list in postKnowLedge, after its data has been
     * set.
     */
    private InspectionAdapter mInspectionAdapter;
    /**
     * Kept as the raw extra string. The start button parses it with Integer.valueOf, so a null or
     * non-numeric id throws NumberFormatException at that click.
     */
    String knowId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key matches the one toSiteAnalysisActivity puts into the intent.
        setTitleBars(getIntent().getStringExtra("title"));

        mInspectionAdapter = new InspectionAdapter(context);
        rlvSiteInspection.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off because the list is filled once, from a single postKnowLedge
        // call.
        rlvSiteInspection.setRefreshEnabled(false);

        knowId = getIntent().getStringExtra("knowId");
        // The user id is stored as a string and parsed to Integer here, so getUser() must return a
        // user whose id is numeric.
        getP().postKnowLedge(knowId, Integer.valueOf(UserInfoManager.getUser().getId()),
                UserInfoManager.getUser().getUserguid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assigns every @BindView field and click listener through
        // the generated SiteAnalysisActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_analysis;
    }

    @Override
    public SiteAnalysisPresenter newP() {
        return new SiteAnalysisPresenter();
    }

    /**
     * Static launcher. The extra keys "title" and "knowId" must match what initData reads back.
     */
    public static void toSiteAnalysisActivity(Activity activity, String title, String knowId) {
        Router.newIntent(activity)
                .to(SiteAnalysisActivity.class)
                .putString("title", title)
                .putString("knowId", knowId)
                .launch();
    }

    /**
     * One handler serves five views. The binding passes the clicked view, and its id picks the
     * branch.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.tv_site_start, R.id.ll_easy, R.id.ll_medium, R.id.ll_difficult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_site_start:
                // The practice screen gets the knowledge id as an int parsed from the extra
                // string.
                ExamPlayActivity.toExamPlayActivity(context, Integer.valueOf(knowId));
                break;
            // The three difficulty rows behave like radio buttons: each click checks its own box
            // and clears the other two, so at most one box is checked after any row click.
            case R.id.ll_easy:
                cbSiteEasy.setChecked(true);
                cbSiteMedium.setChecked(false);
                cbSiteProblem.setChecked(false);
                break;
            case R.id.ll_medium:
                cbSiteEasy.setChecked(false);
                cbSiteMedium.setChecked(true);
                cbSiteProblem.setChecked(false);
                break;
            case R.id.ll_difficult:
                cbSiteEasy.setChecked(false);
                cbSiteMedium.setChecked(false);
                cbSiteProblem.setChecked(true);
                break;
        }
    }

    /**
     * A null bean leaves the screen as it is. Otherwise the lists are read by fixed position:
     * question 0, 1 and 2 feed the select, fill and big rows, and sub 0, 1 and 2 feed the easy,
     * medium and problem rows. Each list therefore needs at least three entries, or get throws
     * IndexOutOfBoundsException.
     */
    public void postKnowLedge(KnowLedgeBean bean) {
        if (bean != null) {
            tvSiteDesc.setText(bean.getMessage());
            tvSiteTitle.setText(bean.getTitle());
            // The year value is followed by a fixed Chinese suffix label.
            tvYear.setText(bean.getYear() + "年考试频次");
            // Appending "" makes the count a String, so setText(CharSequence) is called rather
            // than the int overload, which would treat a number as a string resource id.
            tvSiteTimes.setText(bean.getTotal() + "");

            tvSiteSelectNum.setText(bean.getQuestion().get(0).getNum()+"");
            tvSiteSelectName.setText(bean.getQuestion().get(0).getName());
            tvSiteFillNum.setText(bean.getQuestion().get(1).getNum()+"");
            tvSiteFillName.setText(bean.getQuestion().get(1).getName());
            tvSiteBigNum.setText(bean.getQuestion().get(2).getNum()+"");
            tvSiteBigName.setText(bean.getQuestion().get(2).getName());

            List<KnowLedgeBean.SubBean> subBeans = bean.getSub();
            // Shows progress over total, e.g. process 3 and total 10 give "3/10".
            tvSiteEasyNum.setText(subBeans.get(0).getProcess() + "/" + subBeans.get(0).getTotal());
            tvSiteEasyName.setText(subBeans.get(0).getTitle());
            tvSiteMediumNum.setText(subBeans.get(1).getProcess() + "/" + subBeans.get(1).getTotal());
            tvSiteMediumName.setText(subBeans.get(1).getTitle());
            tvSiteProblemNum.setText(subBeans.get(2).getProcess() + "/" + subBeans.get(2).getTotal());
            tvSiteProblemName.setText(subBeans.get(2).getTitle());

            // The data is set before the adapter is attached, so the list's first layout already
            // has the exam items.
            mInspectionAdapter.setData(bean.getExam());
            rlvSiteInspection.setAdapter(mInspectionAdapter);


        }
    }
}
