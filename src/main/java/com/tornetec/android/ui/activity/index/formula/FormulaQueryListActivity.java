package com.tornetec.android.ui.activity.index.formula;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.formula.FormulaQueryListPresenter;
import com.tornetec.android.ui.adapter.index.formual.FormulaQueryListAdapter;
import com.tornetec.android.ui.base.BaseActivity;

/**
 * The formulas of one subject, grouped; a formula opens its details.
 */
public class FormulaQueryListActivity extends BaseActivity<FormulaQueryListPresenter> {

    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout mXlvCollectionItem;

    private FormulaQueryListAdapter mAdapter;

    public static void toFormulaQueryListActivity(Activity activity, String subjectName, int subjectId) {
        Intent intent = new Intent(activity, FormulaQueryListActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("subjectId", subjectId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_formula_query_list;
    }

    @Override
    public FormulaQueryListPresenter newP() {
        return new FormulaQueryListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getIntent().getStringExtra("subjectName"));
        mAdapter = new FormulaQueryListAdapter(context, this);
        mXlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCollectionItem.getRecyclerView().setAdapter(mAdapter);
        UserLoginInfoBean user = UserInfoManager.getUser();
        // The service takes (subject_id, user_id, userguid) in these three places.
        getP().postFormulaList(getIntent().getIntExtra("subjectId", 0), user.getId(), user.getUserguid());
    }

    public void postFormulaListData(FormulaListBean bean) {
        mAdapter.setData(bean.getResults());
    }
}
