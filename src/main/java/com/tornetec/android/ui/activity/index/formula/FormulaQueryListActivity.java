/*
 * Shows one subject's formulas as expandable groups. The launcher puts the subject name and id in
 * the intent. initData reads them back to set the title, build the adapter and ask the presenter
 * for the list with the signed-in user's id and guid. postFormulaListData then turns each returned
 * group into a RecyclerViewData entry in the list the adapter holds, and refreshes the view.
 */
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
import com.tornetec.android.ui.adapter.index.formual.FormulaQueryPageAdapter;
import com.tornetec.android.ui.base.BaseActivity;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The formulas of one subject in expandable groups; a formula opens its details.
 */
public class FormulaQueryListActivity extends BaseActivity<FormulaQueryListPresenter> {

    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout mXlvCollectionItem;

    private final List<RecyclerViewData> mGroups = new ArrayList<>();
    private FormulaQueryPageAdapter mAdapter;

    /**
     * The extra keys here must match those read in initData; a caller that skips this helper gets
     * subject id 0 and a null title.
     */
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
        // getIntExtra falls back to 0 when the extra is missing, and the same id reaches both the
        // adapter and the request.
        mAdapter = new FormulaQueryPageAdapter(this, mGroups, getIntent().getIntExtra("subjectId", 0));
        mXlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCollectionItem.getRecyclerView().setAdapter(mAdapter);
        UserLoginInfoBean user = UserInfoManager.getUser();
        // The service takes (subject_id, user_id, userguid) in these three places.
        getP().postFormulaList(getIntent().getIntExtra("subjectId", 0), user.getId(), user.getUserguid());
    }

    public void postFormulaListData(FormulaListBean bean) {
        // The list is cleared and refilled in place rather than replaced, since the adapter was
        // given this object at construction. A reply with two groups leaves exactly two entries.
        mGroups.clear();
        for (FormulaListBean.ResultsBean group : bean.getResults()) {
            mGroups.add(new RecyclerViewData(group.getTitle(), group.getSub(), true));
        }
        mAdapter.notifyDataSetChanged();
    }
}
