/*
 * Lets the user pick a subject from a two-column grid and then open the formula list for that
 * subject. The presenter's subject-type request returns through getSubscribeType, which fills the
 * grid. Tapping a cell only records that subject's id and name, and the entrance button passes
 * them on to FormulaQueryListActivity.
 */
package com.tornetec.android.ui.activity.index.formula;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.presenter.index.index.formula.FormulaQueryPresenter;
import com.tornetec.android.ui.adapter.index.formual.FormulaQueryAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ToastUtil;

public class FormulaQueryActivity extends BaseActivity<FormulaQueryPresenter> {
    @BindView(R.id.rlv_reviews_list)
    RecyclerView rlvReviewsList;
    private FormulaQueryAdapter formulaQueryAdapter;
    /**
     * A value of -1 means no subject has been picked yet. The entrance button refuses to go on
     * while it holds this value.
     */
    private int subjectId = -1;
    private String subjectName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_formula_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("公式及语法查询");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // The adapter is created before the request is made, so the result callback always has an
        // adapter to fill.
        formulaQueryAdapter = new FormulaQueryAdapter(context);
        getP().getSubscribeType();
        rlvReviewsList.setLayoutManager(gridLayoutManager);
        rlvReviewsList.setAdapter(formulaQueryAdapter);
        formulaQueryAdapter.setRecItemClick(new RecyclerItemCallback<SubscribeTypeBean.ResultsBean, FormulaQueryAdapter.ReViewsHolder>() {
            @Override
            public void onItemClick(int position, SubscribeTypeBean.ResultsBean model, int tag, FormulaQueryAdapter.ReViewsHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // A later tap overwrites the earlier choice. Nothing is highlighted or opened at
                // this point.
                subjectId = model.getSubjectId();
                subjectName = model.getSubjectName();


            }
        });
    }

    @Override
    public FormulaQueryPresenter newP() {
        return new FormulaQueryPresenter();
    }

    public static void toFormulaQueryActivity(Activity activity) {
        Router.newIntent(activity).to(FormulaQueryActivity.class).launch();
    }

    /**
     * Presenter callback. The results list is handed to the adapter exactly as returned.
     */
    public void getSubscribeType(SubscribeTypeBean subscribeTypeBean) {
        formulaQueryAdapter.setData(subscribeTypeBean.getResults());
    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_reviews_entrance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_reviews_entrance:
                // Shows a short toast instead of navigating when no grid cell has been tapped yet.
                if (subjectId == -1) {
                    ToastUtil.showShort("请先选择科目");
                } else {
                    FormulaQueryListActivity.toFormulaQueryListActivity(context, subjectName, subjectId);


                }
                break;
        }
    }

}
