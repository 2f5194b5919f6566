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
import com.tornetec.android.bean.impl.MyFavoriteBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.collection.CollectionChildPresenter;
import com.tornetec.android.ui.adapter.mine.collect.CollectListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * CollectionChildFragment
 *
 * 收藏的子类
 *
 */

public class CollectionChildFragment extends BaseFragment<CollectionChildPresenter> {

    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout mXlvCollectionItem;
    @BindView(R.id.tv_collection_list)
    TextView mTvCollectionList;
    @BindView(R.id.tv_collection_type)
    TextView mTvCollectionType;
    private CollectListAdapter collectListAdapter;
    private MyFavoriteBean favoriteBean;
    /**
     * Paging cursor for the list request. "0" asks for the first page, refresh resets to it, and
     * load-more replaces it with the time of the last item received.
     */
    private String time = "0";
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();
    private List<TypeListBean.ResultsBean> pointList = new ArrayList<>();
    private int subjectId = 0; //科目id
    private int typeId = 0;  // 题型id



    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Subjects and types are requested before initList sends the first list request. Their
        // replies fill the drop-down lists and default ids, so that request goes out with
        // subjectId and typeId still 0 unless a reply came first; each reply then reloads.
        getP().getSubscribeType();
        getP().getTypeList("2");
        initList();
    }

    public static CollectionChildFragment newInstance() {
        Bundle args = new Bundle();
        CollectionChildFragment fragment = new CollectionChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化适配器
     */
    private void initList() {
        collectListAdapter = new CollectListAdapter(context, context);
        mXlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getCollectListData(time, subjectId, typeId);
        mXlvCollectionItem.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                time = "0";
                getCollectListData(time, subjectId, typeId);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page starts after the last item of the latest response; with no
                // response yet, or an empty one, there is nothing to page from.
                if (favoriteBean == null || favoriteBean.getResults().isEmpty()) {
                    return;
                }
                time = favoriteBean.getResults().get(favoriteBean.getResults().size() - 1).getTime();
                getCollectListData(time, subjectId, typeId);
            }
        });

    }

    @Override
    public CollectionChildPresenter newP() {
        return new CollectionChildPresenter();
    }

    /**
     * 收藏列表数据展示
     *
     * @param favoriteBean
     */
    public void postCollect(int subjectId, int typeId, MyFavoriteBean favoriteBean) {
        // A null response is ignored, so the adapter and the stored cursor source both keep the
        // previous page.
        // A reply to a filter that a later request has replaced is dropped, so that it can't
        // overwrite the newer list when the replies come back out of order.
        if (favoriteBean != null && subjectId == this.subjectId && typeId == this.typeId) {
            this.favoriteBean = favoriteBean;
            // The first page (cursor "0") replaces the list; a load-more's page is appended.
            if ("0".equals(time)) {
                collectListAdapter.setData(favoriteBean.getResults());
                mXlvCollectionItem.getRecyclerView().setAdapter(collectListAdapter);
            } else {
                collectListAdapter.addData(favoriteBean.getResults());
            }
        }
    }

    /**
     * 获取数据
     *
     * @param time
     * @param subjectId
     * @param typeId
     */
    public void getCollectListData(String time, int subjectId, int typeId) {
        // The user id is stored as a string and parsed here. A non-numeric id throws
        // NumberFormatException before any request is made.
        getP().postColletion(time, subjectId, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()), typeId);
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
            // A selection reloads the first page with the new id.
            subjectId = bean.getSubjectId();
            time = "0";
            getCollectListData(time, subjectId, typeId);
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
            time = "0";
            getCollectListData(time, subjectId, typeId);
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
        // Results are appended, so a repeated reply adds duplicate subjects. The first subject,
        // when there is one, becomes the default filter: it is shown and the list reloads with it.
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
            mTvCollectionList.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            time = "0";
            getCollectListData(time, subjectId, typeId);
        }
    }

    public void getTypeListSuc(List<TypeListBean.ResultsBean> beanList, String tag) {
        pointList.addAll(beanList);
        // Same rules as the subject list: appended on every call, first entry becomes typeId.
        if (!beanList.isEmpty()) {
            typeId = beanList.get(0).getId();
            mTvCollectionType.setText(beanList.get(0).getName());
            time = "0";
            getCollectListData(time, subjectId, typeId);
        }
    }
}
