/*
 * Shows the lesson list of one KO item, taken from the KoDetailBean passed in as the "data"
 * argument. It sends no requests and has no presenter. initData reads the bean, attaches a
 * KoLessonAdapter to the recycler and hands it the bean's project list in one step.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KoDetailBean;
import com.tornetec.android.ui.adapter.index.ko.KoLessonAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.utils.FullyLinearLayoutManager;

/**
 * 关卡详情
 */
public class KODetailLessonFragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private KoLessonAdapter koLessonAdapter;
    KoDetailBean koDetailBean;

    /**
     * The bean travels in the arguments as a Serializable under "data", the same key initData
     * reads it back with.
     */
    public static KODetailLessonFragment newInstance(KoDetailBean koDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", koDetailBean);
        KODetailLessonFragment kODetailLessonFragment = new KODetailLessonFragment();
        kODetailLessonFragment.setArguments(bundle);
        return kODetailLessonFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            koDetailBean = (KoDetailBean) arguments.getSerializable("data");
        }

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        koLessonAdapter = new KoLessonAdapter(getActivity());
        recyclerView.setAdapter(koLessonAdapter);
        // The adapter is attached before it gets data, so the rows appear as soon as setData runs.
        koLessonAdapter.setData(koDetailBean.getProject());
    }

    @Override
    public int getLayoutId() {
        return R.layout.x_view_recycler_content_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Object newP() {
        return null;
    }
}
