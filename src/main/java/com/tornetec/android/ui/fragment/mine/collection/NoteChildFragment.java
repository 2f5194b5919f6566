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
import com.tornetec.android.bean.impl.MyNoteBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.collection.NoteChildPresenter;
import com.tornetec.android.ui.adapter.mine.note.NoteListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * NoteChildFragment
 *
 * 笔记的子类
 *
 */

public class NoteChildFragment extends BaseFragment<NoteChildPresenter> {


    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout mXlvCollectionItem;
    @BindView(R.id.tv_collection_list)
    TextView mTvCollectionList;
    @BindView(R.id.tv_collection_type)
    TextView mTvCollectionType;

    private NoteListAdapter noteListAdapter;
    private String time = "0";
    private MyNoteBean noteBean;
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();
    private List<TypeListBean.ResultsBean> pointList = new ArrayList<>();
    private int subjectId = 0; //科目id
    private int typeId = 0;  // 题型id
    /**
     * The user is read once, when the fragment object is created. A later login change is not seen
     * by note requests or deletes.
     */
    private UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type filter is hidden here. typeId is still filled by getTypeListSuc but is not part
        // of the note request.
        mTvCollectionType.setVisibility(View.GONE);
        getP().getSubscribeType();
        getP().getTypeList("2");
        initList();
    }

    public static NoteChildFragment newInstance() {
        Bundle args = new Bundle();
        NoteChildFragment fragment = new NoteChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化适配器
     */
    private void initList() {
        noteListAdapter = new NoteListAdapter(context);
        mXlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The first request passes subject 0 directly rather than the subjectId field.
        getNoteListData(time, 0);

        mXlvCollectionItem.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                time = "0";
                getNoteListData(time, subjectId);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page starts after the last note of the latest response; with no
                // response yet, or an empty one, there is nothing to page from.
                if (noteBean == null || noteBean.getResults().isEmpty()) {
                    return;
                }
                time = noteBean.getResults().get(noteBean.getResults().size() - 1).getTime();
                getNoteListData(time, subjectId);
            }
        });

        noteListAdapter.setDeleteItemListener((int noteId) -> {
            // The note id goes to the presenter together with the cached user. The id is
            // passed as its string here, while the list request parses it.
            getP().deleteNote(noteId, userLoginInfoBean.getUserguid(), userLoginInfoBean.getId());
        });

        noteListAdapter.setItemListener((int noteId) -> {
        });
    }

    @Override
    public NoteChildPresenter newP() {
        return new NoteChildPresenter();
    }


    /**
     * 笔记列表数据展示
     *
     * @param noteBean
     */
    public void postNote(int subjectId, MyNoteBean noteBean) {
        // A null response leaves the previous page and cursor source in place.
        // A reply to a filter that a later request has replaced is dropped, so that it can't
        // overwrite the newer list when the replies come back out of order.
        if (noteBean != null && subjectId == this.subjectId) {
            this.noteBean = noteBean;
            // The first page (cursor "0") replaces the list; a load-more's page is appended.
            if ("0".equals(time)) {
                noteListAdapter.setData(noteBean.getResults());
                mXlvCollectionItem.getRecyclerView().setAdapter(noteListAdapter);
            } else {
                noteListAdapter.addData(noteBean.getResults());
            }
        }
    }

    /**
     * 获取数据
     *
     * @param time
     * @param subjectId
     */
    public void getNoteListData(String time, int subjectId) {
        // Integer.valueOf throws NumberFormatException if the stored user id is not numeric.
        getP().postNote(time, subjectId, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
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
            getNoteListData(time, subjectId);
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
        // Appends on every reply, so repeats duplicate subjects. The first subject, when there is
        // one, becomes the default: it is shown and the list reloads with it.
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
            mTvCollectionList.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            time = "0";
            getNoteListData(time, subjectId);
        }
    }

    public void getTypeListSuc(List<TypeListBean.ResultsBean> beanList, String tag) {
        pointList.addAll(beanList);
        if (!beanList.isEmpty()) {
            typeId = beanList.get(0).getId();
        }
    }

    public void deleteSuccess() {
        // Reloads from the first page.
        time = "0";
        getNoteListData(time, subjectId);
        ToastUtil.showLong("删除成功");
    }

    public void likeSuccess() {
        // Reloads from the first page so the list reflects the new state.
        time = "0";
        getNoteListData(time, subjectId);
    }
}
