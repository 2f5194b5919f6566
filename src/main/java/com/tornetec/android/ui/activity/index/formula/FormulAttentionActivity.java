/*
 * Shows the signed-in user's followed formulas for one subject as a vertical list, and opens a
 * formula's detail screen when a row is tapped. toFormulAttentionActivity passes the subject id as
 * an intent extra. initData reads that id and asks the presenter for page 1 of the list. The
 * presenter returns the response through postFormulaMyListSucceed, which fills the adapter. The
 * user record is read once, when the activity object is built, and reused for the request.
 */
package com.tornetec.android.ui.activity.index.formula;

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
import com.tornetec.android.bean.impl.FormulaAttentionBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.formula.FormulaAttentionPresenter;
import com.tornetec.android.ui.adapter.index.formual.FormulaAttentionAdapter;
import com.tornetec.android.ui.base.BaseActivity;

public class FormulAttentionActivity extends BaseActivity<FormulaAttentionPresenter> {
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
    @BindView(R.id.tv_topic_commit)
    TextView tvTopicCommit;
    @BindView(R.id.tv_system_commit)
    TextView tvSystemCommit;
    private FormulaAttentionAdapter formulaAttentionAdapter;
    /**
     * Subject filter taken from the "subjectId" extra. It stays 0 when the activity is started
     * without extras, and it is also forwarded to the detail screen when a row is tapped.
     */
    private int subjectId;
    /**
     * Read from UserInfoManager when the object is constructed, before onCreate runs, so later
     * changes to the stored user are not seen by this screen.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("我的留意列表");
        rvCotent.setLayoutManager(new LinearLayoutManager(this));
        formulaAttentionAdapter = new FormulaAttentionAdapter(this);
        rvCotent.setAdapter(formulaAttentionAdapter);
        // The listener reads subjectId when a row is tapped, not when it is registered, so the
        // value assigned from the extras a few lines below is the one passed on.
        formulaAttentionAdapter.setRecItemClick(new RecyclerItemCallback<FormulaAttentionBean.ResultsBean, FormulaAttentionAdapter.FormulaAttentionHolder>() {
            @Override
            public void onItemClick(int position, FormulaAttentionBean.ResultsBean model, int tag, FormulaAttentionAdapter.FormulaAttentionHolder holder) {
                super.onItemClick(position, model, tag, holder);
                FormulaQueryDetailsActivity.toFormulaQueryDetailsActivity(FormulAttentionActivity.this, model.getId(), subjectId);
            }


        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            subjectId = bundle.getInt("subjectId");
        }

        // Requests page 1 only. The userguid must be a decimal integer string, because parseInt
        // throws NumberFormatException for anything else.
        getP().postFormulaMyList(subjectId, Integer.parseInt(userLoginInfoBean.getUserguid()), userLoginInfoBean.getId(), 1);


    }

    @Override
    public FormulaAttentionPresenter newP() {
        return new FormulaAttentionPresenter();
    }


    /**
     * Starts this screen with the subject id stored under the "subjectId" int key, which is the
     * key initData reads back.
     */
    public static void toFormulAttentionActivity(Activity activity,int  subjectId) {
        Router.newIntent(activity).to(FormulAttentionActivity.class)
                .putInt("subjectId", subjectId)
                .launch();

    }


    /**
     * Presenter callback carrying the list response. A null results list leaves the adapter's
     * current rows in place instead of clearing them.
     */
    public void postFormulaMyListSucceed(FormulaAttentionBean formulaAttentionBean) {
        if (formulaAttentionBean.getResults() != null)   formulaAttentionAdapter.setData(formulaAttentionBean.getResults());



    }
}
