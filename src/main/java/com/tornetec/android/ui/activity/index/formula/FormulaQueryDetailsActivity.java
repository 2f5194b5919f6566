/*
 * Shows one formula's images in a list, with two toolbar buttons: one follows or unfollows the
 * formula, the other sends a correction. initData styles both buttons, then requests the details
 * using the "id" extra. The presenter returns them through postFormulaDetails, which stores the
 * bean, fills the adapter and restyles the buttons from the favourite and error flags. Both button
 * actions go through the presenter, and their success callbacks request the details again, so the
 * buttons change only after fresh flags arrive. Clicks do nothing until a first details response
 * has been stored.
 */
package com.tornetec.android.ui.activity.index.formula;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaDetailsBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.formula.FormulaQueryDetailsPresenter;
import com.tornetec.android.ui.adapter.index.formual.FormulaDetailAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.DialogUtil;

public class FormulaQueryDetailsActivity extends BaseActivity<FormulaQueryDetailsPresenter> {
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
    @BindView(R.id.iv_result)
    RecyclerView ivResult;
    /**
     * Taken from the "subjectId" extra, and 0 when the extra is absent. It is sent only with
     * corrections.
     */
    private int subjectId;
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private FormulaDetailAdapter formulaDetailAdapter;
    /**
     * The last non-null details response. It is null until the first response arrives, and both
     * button handlers check this before acting.
     */
    private FormulaDetailsBean formulaDetailsBean;
    /**
     * The right-hand button's original text colors, kept so the unfollowed look can restore them
     * after the followed look has turned the text white.
     */
    private ColorStateList defaultMsgTextColors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_formula_query_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            subjectId = bundle.getInt("subjectId");
        }
        // This must be captured before any setTextColor call. Otherwise the restore in
        // postFormulaDetails would bring back the followed white instead of the original colors.
        defaultMsgTextColors = tvToolbarRightMsg.getTextColors();
        // Until the details load, the follow button shows the same look that postFormulaDetails
        // uses for any flag other than 1.
        tvToolbarRightMsg.setText("留意");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_attention_black);
        // setCompoundDrawables draws a drawable only within bounds that are already set, so each
        // icon is first sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvToolbarRightMsg.setCompoundDrawables(drawable, null, null, null);
        tvToolbarRightMsg.setCompoundDrawablePadding(5);
        tvToolbarRightMsg.setVisibility(View.VISIBLE);
        tvToolbarRight2.setText("纠错");
        Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_wrong_black);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvToolbarRight2.setCompoundDrawables(drawable2, null, null, null);
        tvToolbarRight2.setCompoundDrawablePadding(5);
        tvToolbarRight2.setVisibility(View.VISIBLE);
        tvToolbarRight2.setBackground(getResources().getDrawable(R.drawable.bg_gray_60));
        tvToolbarRightMsg.setBackground(getResources().getDrawable(R.drawable.bg_gray_60));
        ivResult.setLayoutManager(new LinearLayoutManager(this));
        formulaDetailAdapter = new FormulaDetailAdapter(this);
        ivResult.setAdapter(formulaDetailAdapter);
        // getExtras() must be non-null here, which toFormulaQueryDetailsActivity guarantees. A
        // missing "id" key reads as 0.
        getP().postFormulaDetails(getIntent().getExtras().getInt("id"),
                userLoginInfoBean.getUserguid(), userLoginInfoBean.getId());

    }

    @Override
    public FormulaQueryDetailsPresenter newP() {
        return new FormulaQueryDetailsPresenter();
    }

    public static void toFormulaQueryDetailsActivity(Activity activity, int id, int subjectId) {
        Router.newIntent(activity).to(FormulaQueryDetailsActivity.class)
                .putInt("id", id)
                .putInt("subjectId", subjectId)
                .launch();
    }

    /**
     * Called after a correction is accepted. Reloading the details brings the new error flag,
     * which switches the correction button to its marked look.
     */
    public void postErrorRecoverySucceed() {
        getP().postFormulaDetails(getIntent().getExtras().getInt("id"), userLoginInfoBean.getUserguid(), userLoginInfoBean.getId());
    }

    /**
     * Called after a follow or unfollow request succeeds. The refetched favourite flag decides the
     * follow button's next look.
     */
    public void doAttentionOperationSucceed() {
        getP().postFormulaDetails(getIntent().getExtras().getInt("id"), userLoginInfoBean.getUserguid(), userLoginInfoBean.getId());
    }

    public void postFormulaDetails(FormulaDetailsBean postFormulaDetailsBean) {
        // A null response keeps the previous bean and images, and the return just below leaves
        // both buttons as they were.
        if (postFormulaDetailsBean != null) {
            this.formulaDetailsBean = postFormulaDetailsBean;
            formulaDetailAdapter.setData(postFormulaDetailsBean.getImg());
        }
        if (postFormulaDetailsBean == null) {
            return;
        }

        // A flag of 1 shows the followed look, any other value the unmarked one.
        if (postFormulaDetailsBean.getIsFavorite() != 1) {
            tvToolbarRightMsg.setText("留意");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_attention_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvToolbarRightMsg.setCompoundDrawables(drawable, null, null, null);
            // Restores the colors saved in initData, undoing the white text set by the followed
            // branch on an earlier load.
            tvToolbarRightMsg.setTextColor(defaultMsgTextColors);
            tvToolbarRightMsg.setBackground(getResources().getDrawable(R.drawable.bg_gray_60));
        } else {
            tvToolbarRightMsg.setText("已留意");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_attention_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvToolbarRightMsg.setCompoundDrawables(drawable, null, null, null);
            tvToolbarRightMsg.setCompoundDrawablePadding(5);
            tvToolbarRightMsg.setTextColor(getResources().getColor(R.color.white_color));
            tvToolbarRightMsg.setBackground(getResources().getDrawable(R.drawable.bg_blue_60));
        }
        // Only a flag of 1 changes the correction button. Any other value leaves its current look,
        // so once it is marked it stays marked on later reloads.
        if (postFormulaDetailsBean.getIsError() == 1) {
            tvToolbarRight2.setText("已纠错");
            Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_wrong_white);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tvToolbarRight2.setCompoundDrawables(drawable2, null, null, null);
            tvToolbarRight2.setCompoundDrawablePadding(5);
            tvToolbarRight2.setTextColor(getResources().getColor(R.color.white_color));
            tvToolbarRight2.setBackground(getResources().getDrawable(R.drawable.bg_yellow_60));
        }


    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_toolbar_right2, R.id.tv_toolbar_right_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_right2:
                if (formulaDetailsBean == null) {
                    break;
                }
                // The commit listener is registered right after the dialog is shown. On commit it
                // sends the typed content together with the loaded formula's title and id.
                DialogUtil.ChangeErrorDialog(this);
                // The lambda reads formulaDetailsBean only when the dialog commits, so a reload
                // that finished in between supplies the newer title and id.
                DialogUtil.setCommitClickListeren(content -> getP().postErrorRecovery(
                        subjectId,
                        Integer.valueOf(userLoginInfoBean.getId()),
                        userLoginInfoBean.getUserguid(),
                        formulaDetailsBean.getTitle(),
                        formulaDetailsBean.getId(),
                        content,
                        5
                ));
                break;
            case R.id.tv_toolbar_right_msg:
                // Without a loaded bean there is no formula id or current flag to send, so the tap
                // is ignored.
                if (formulaDetailsBean == null) {
                    break;
                }
                // Unfollows a followed formula, else follows it. The button's look changes only
                // through a later details reload, not here.
                getP().doAttentionOperation(
                        userLoginInfoBean.getUserguid(),
                        Integer.valueOf(userLoginInfoBean.getId()),
                        "" + formulaDetailsBean.getId(),
                        "2",
                        formulaDetailsBean.getIsFavorite() == 1 ? "0" : "1",
                        "8"
                );
                break;
        }
    }
}
