/*
 * Lists KO practice plans in a two-column grid, either for one subject or as recommendations when
 * the subject id is -1, in one of two flavours named by the type argument, "system" or "student".
 * initData reads the arguments, picks the item colour from the type, links taps to the plan's
 * detail screen and makes the first request; pull-to-refresh repeats that request. loadData
 * chooses one of four presenter calls from the two arguments, and the presenter answers through
 * getKoListSucceed, which replaces the adapter's rows.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.KOListPresenter;
import com.tornetec.android.ui.activity.index.ko.KODetailActivity;
import com.tornetec.android.ui.adapter.index.ko.KoListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

/**
 * KO练习列表
 */
public class KOListFragment extends BaseFragment<KOListPresenter> {

    @BindView(R.id.xlv_content_list)
    XRecyclerContentLayout xlvContentList;
    /**
     * Only "system" and "student" are handled; any other value picks no adapter and sends no
     * request.
     */
    private String type;
    /**
     * -1 marks the recommendation tab as KOSystemListFragment creates it; any other value is a
     * subject id sent to the server as a string.
     */
    private int subjestId;
    private KoListAdapter koListAdapter;
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * The subject id is stored under the key "subjestId", the same spelling initData reads it back
     * with.
     */
    public static KOListFragment newInstance(int subjectId, String type) {
        Bundle bundle = new Bundle();
        KOListFragment fragment = new KOListFragment();
        bundle.putInt("subjestId", subjectId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            subjestId = arguments.getInt("subjestId");
            type = arguments.getString("type");
        }
        xlvContentList.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The colour resource marks which list the user is in: system plans use one colour,
        // student plans the other.
        if ("system".equals(type)) {
            koListAdapter = new KoListAdapter(getActivity(), R.color.system_recomment_color);
        } else if ("student".equals(type)) {
            koListAdapter = new KoListAdapter(getActivity(), R.color.student_recomment_color);

        }
        koListAdapter.setRecItemClick(new RecyclerItemCallback<KOPlanBean.ResultsBean, KoListAdapter.KoListHolder>() {
            @Override
            public void onItemClick(int position, KOPlanBean.ResultsBean model, int tag, KoListAdapter.KoListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Opens the detail screen for the tapped plan's id.
                KODetailActivity.toKODetailActivity(getActivity(), model.getId());
            }
        });
        xlvContentList.getRecyclerView().setAdapter(koListAdapter);

        xlvContentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        loadData();
    }

    @Override
    public KOListPresenter newP() {
        return new KOListPresenter();
    }

    private void loadData() {
        // Example: KOSystemListFragment's first tab passes -1 with type "system", so getKoRecommed
        // is called with "0"; a tab for subject 12 with type "student" calls getStudentKOList with
        // "12".
        if (subjestId == -1) {
          if ("system".equals(type)) {
                getP().getKoRecommed(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), "0");
            } else if ("student".equals(type)) {
                getP().getKoRecommedByStudent(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), "0");
            }
        } else {
            if ("system".equals(type)) {
                getP().getKOList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subjestId + "");
            } else if ("student".equals(type)) {
                getP().getStudentKOList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), subjestId + "");
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_xrecyclercontent;
    }

    /**
     * Replaces the grid's rows with the results of whichever of the four requests answered.
     */
    public void getKoListSucceed(KOPlanBean koPlanBean) {
        koListAdapter.setData(koPlanBean.getResults());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; Butterknife's unbind throws if the same binding is cleared
        // twice.
        unbinder.unbind();
    }
}
