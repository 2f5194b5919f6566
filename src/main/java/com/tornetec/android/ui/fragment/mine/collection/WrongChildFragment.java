package com.tornetec.android.ui.fragment.mine.collection;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyWrongBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.collection.WrongChildPresenter;
import com.tornetec.android.ui.adapter.mine.wrong.WrongListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * WrongChildFragment
 *
 * 错题的子类
 */

public class WrongChildFragment extends BaseFragment<WrongChildPresenter> {

    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout mXlvCollectionItem;
    @BindView(R.id.tv_collection_list)
    TextView mTvCollectionList;
    @BindView(R.id.tv_collection_type)
    TextView mTvCollectionType;

    private WrongListAdapter wrongListAdapter;
    private String time = "0";
    private MyWrongBean wrongBean;
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();
    private List<TypeListBean.ResultsBean> pointList = new ArrayList<>();
    private int subjectId = 0; //科目id
    private int typeId = 0;  // 题型id
    /**
     * Read once when the fragment object is created. Requests and deletes keep using this user for
     * the fragment's lifetime.
     */
    private UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type filter is hidden. typeId is still set by getTypeListSuc but is not sent with
        // the wrong-question request.
        mTvCollectionType.setVisibility(View.GONE);
        getP().getSubscribeType();
        getP().getTypeList("2");
        initList();
    }

    public static WrongChildFragment newInstance() {
        Bundle args = new Bundle();
        WrongChildFragment fragment = new WrongChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化适配器
     */
    private void initList() {
        wrongListAdapter = new WrongListAdapter(context, getActivity());
        mXlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The first request uses subject 0 explicitly, not the subjectId field.
        getWrongListData(time, 0);
        mXlvCollectionItem.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                time = "0";
                getWrongListData(time, subjectId);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page starts after the last item of the latest response; with no
                // response yet, or an empty one, there is nothing to page from.
                if (wrongBean == null || wrongBean.getResults().isEmpty()) {
                    return;
                }
                time = wrongBean.getResults().get(wrongBean.getResults().size() - 1).getTime();
                getWrongListData(time, subjectId);
            }
        });

        wrongListAdapter.setDeleteItemListener((int wrongId) -> {
            // Sends the wrong id and the cached user's guid and string id to the
            // presenter.
            getP().deleteWrong(wrongId, userLoginInfoBean.getUserguid(), userLoginInfoBean.getId());
        });
    }

    @Override
    public WrongChildPresenter newP() {
        return new WrongChildPresenter();
    }


    /**
     * 错题列表数据展示
     *
     * @param wrongBean
     */
    public void postWrong(int subjectId, MyWrongBean wrongBean) {
        // A null response keeps the previous page and its cursor source.
        // A reply to a filter that a later request has replaced is dropped, so that it can't
        // overwrite the newer list when the replies come back out of order.
        if (wrongBean != null && subjectId == this.subjectId) {
            this.wrongBean = wrongBean;
            // The first page (cursor "0") replaces the list; a load-more's page is appended.
            if ("0".equals(time)) {
                wrongListAdapter.setData(wrongBean.getResults());
                mXlvCollectionItem.getRecyclerView().setAdapter(wrongListAdapter);
            } else {
                wrongListAdapter.addData(wrongBean.getResults());
            }
        }
    }

    /**
     * 获取数据
     *
     * @param time
     * @param subjectId
     */
    public void getWrongListData(String time, int subjectId) {
        // The stored id is parsed here. A non-numeric value throws NumberFormatException.
        getP().postWrong(time, subjectId, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_collection_list, R.id.tv_collection_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collection_list:
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_collection_type:
                showDropMenu(pointList);
                break;
        }
    }


    /**
     * 显示科目 popwindow
     *
     * @param beanList
     */
    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> beanList) {
        TypePopupWindow window = CourseUtils.getInstance().showSubjectTypePw(beanList, context, "subject");
        window.setOnItemOtherSelectedListener((SubscribeTypeBean.ResultsBean bean, String year, TypeListAreaBean.ResultsBean typeListAreaBean) -> {
            mTvCollectionList.setText(bean.getSubjectName());
            subjectId = bean.getSubjectId();
            time = "0";
            getWrongListData(time, subjectId);
            window.dismiss();
        });
        if(window.isShowing()){
            window.dismiss();
        }else {
            window.showAsDropDown(mTvCollectionList);
        }
    }

    /**
     * 显示知识点 popwindow
     *
     * @param beanList
     */
    private void showDropMenu(List<TypeListBean.ResultsBean> beanList) {
        TypePopupWindow window = CourseUtils.getInstance().showCourseTypePw(beanList, context, false);
        window.setOnItemSelectedListener((TypeListBean.ResultsBean typeListBean) -> {
            mTvCollectionType.setText(typeListBean.getName());
            typeId = typeListBean.getId();
            window.dismiss();
        });
        if(window.isShowing()){
            window.dismiss();
        }else{
            window.showAsDropDown(mTvCollectionType);
        }
    }


    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        subjectList.addAll(subscribeTypeBean.getResults());
        // Results are appended, so a repeated reply duplicates subjects. The first entry, when
        // there is one, becomes the default subject: it is shown and the list reloads with it.
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
            mTvCollectionList.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            time = "0";
            getWrongListData(time, subjectId);
        }
    }

    public void getTypeListSuc(List<TypeListBean.ResultsBean> beanList, String tag) {
        pointList.addAll(beanList);
        // Appended on every call. The first entry, when there is one, becomes typeId.
        if (!beanList.isEmpty()) {
            typeId = beanList.get(0).getId();
        }
    }

    public void deleteSuccess() {
        // Reloads from the first page.
        time = "0";
        getWrongListData(time, subjectId);
        ToastUtil.showLong("删除成功");
    }

}
