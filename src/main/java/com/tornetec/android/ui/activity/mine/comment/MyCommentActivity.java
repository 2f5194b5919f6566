/*
 * Lists comments fetched page by page for the logged-in user, filtered by a category picked from a
 * dropdown, and lets each row open its replies or toggle a like. Every load goes through loadList,
 * which records the requested page and asks the presenter. The presenter answers through
 * getMyCommentsData, which appends for pages after the first and replaces the list for page 1.
 * Refresh, load-more, a new filter choice and a finished like or unlike all lead to loadList and
 * share pageIndex and subjectId.
 */
package com.tornetec.android.ui.activity.mine.comment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyCommentsOneBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.conf.ParameterConf.CourseCommentConf;
import com.tornetec.android.presenter.mine.comment.MyCommentPresenter;
import com.tornetec.android.ui.activity.index.topics.CourseCommentDetailActivity;
import com.tornetec.android.ui.adapter.mine.comment.MyCommentListAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ScreenUtils;
import com.tornetec.android.utils.dropdown.Dic;
import com.tornetec.android.utils.dropdown.DropDownMenu;
import com.tornetec.android.utils.dropdown.DropdownAdapter;
import com.tornetec.android.utils.dropdown.DropdownDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity<MyCommentPresenter> {
    @BindView(R.id.tv_comment_back)
    TextView mTvCommentBack;
    @BindView(R.id.tv_comment_type)
    TextView mTvCommentType;
    @BindView(R.id.rlv_comment_list)
    XRecyclerContentLayout mRlvCommentList;
    @BindView(R.id.culture)
    LinearLayout culture;
    /**
     * Category code sent with every request: 0 at start, matching the first dropdown entry, and
     * replaced by the code of whichever entry is chosen.
     */
    private int subjectId = 0;
    /**
     * Page for the next load-more; refresh and a new filter reset it to 1.
     */
    private int pageIndex = 1;
    private DropdownDataAdapter cultureAdapter;
    private DropDownMenu dropDownMenu;
    private View listItem;
    private View listView;
    private MyCommentListAdapter mMyCommentListAdapter;
    private String mId;
    /**
     * Page of the last request sent; getMyCommentsData reads it to choose between appending and
     * replacing.
     */
    private int requestedPage = 1;
    /**
     * Read once when the activity is created and used by loadList, while the row click handlers
     * read UserInfoManager again on each tap.
     */
    private UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initList must run before loadList because getMyCommentsData uses mMyCommentListAdapter,
        // which initList creates.
        initList();
        loadList(pageIndex, subjectId);
        addType();
    }

    private void addType(){
        dropDownMenu = DropDownMenu.getInstance(this, new DropDownMenu.OnListCkickListence() {
            @Override
            public void search(String code, String name) {
                // A new choice restarts from page 1 with the entry's code as the filter: code "2"
                // gives subjectId 2 and a request for page 1. Codes must be numeric strings for
                // Integer.valueOf.
                subjectId = Integer.valueOf(code);
                pageIndex = 1;
                loadList(pageIndex,subjectId);
            }

            @Override
            public void changeSelectPanel(DropdownAdapter adapter, View view) {
            }
        });
        dropDownMenu.setShowShadow(true);
        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");
        cultureAdapter =new DropdownDataAdapter(this);
        // Each Dic pairs a code with a label, and the code ends up in subjectId, so any new entry
        // needs a code that parses as an integer.
        List<Dic> list = new ArrayList<>();
        list.add(new Dic("0","全部"));
        list.add(new Dic("1","真题"));
        list.add(new Dic("2","专题"));
        list.add(new Dic("3","系统题"));
        list.add(new Dic("4","KO计划"));
        cultureAdapter.setItems(list);
        // Both views are inflated without a parent and passed to showSelectList each time the type
        // button is pressed.
        listItem = getLayoutInflater().inflate(R.layout.item_course_type, null, false);
        listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
    }

    private void loadList(int pageIndex, int subjectId) {
        requestedPage = pageIndex;
        // The user id is held as a string and parsed to an int for the request.
        getP().getMyComments(pageIndex,subjectId,userLoginInfoBean.getUserguid(),Integer.valueOf(userLoginInfoBean.getId()));

    }

    private void initList() {
        mMyCommentListAdapter = new MyCommentListAdapter(context);
        mRlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mRlvCommentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadList(pageIndex,subjectId);
            }

            @Override
            public void onLoadMore(int page) {
                // The next page comes from the activity's own counter: once page 2 has been
                // requested, this asks for page 3.
                pageIndex++;
                loadList(pageIndex,subjectId);
            }
        });
        mMyCommentListAdapter.setRecItemClick(new RecyclerItemCallback<MyCommentsOneBean.ResultsBean, MyCommentListAdapter.MyCommentListHolder>() {
            @Override
            public void onItemClick(int position, MyCommentsOneBean.ResultsBean model, int tag, MyCommentListAdapter.MyCommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // tag tells which control in the row was tapped. The reply case opens the detail
                // screen with the comment id in both id arguments. The like and unlike cases
                // differ only in the fifth argument, "1" versus "0".
                switch (tag){
                    case CourseCommentConf.TO_REPLY_LIST:
                        CourseCommentDetailActivity.toCourseCommentDetailActivity(context,String.valueOf(model.getId()),String.valueOf(model.getId()));
                        break;
                    case CourseCommentConf.TO_LIKE_THIS:
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid()+"",Integer.parseInt(UserInfoManager.getUser().getId()),model.getId()+"","1","1","5");
                        break;
                    case CourseCommentConf.TO_CANCEL_THIS:
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid()+"",Integer.parseInt(UserInfoManager.getUser().getId()),model.getId()+"","1","0","5");
                        break;
                }
            }
        });
    }

    @Override
    public MyCommentPresenter newP() {
        return new MyCommentPresenter();
    }

    public static void toMyCommentActivity(Activity activity) {
        Router.newIntent(activity).to(MyCommentActivity.class).launch();
    }

    @OnClick({R.id.tv_comment_back, R.id.tv_comment_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_back:
                finish();
                break;
            case R.id.tv_comment_type:
                // Shows the category list sized to the screen and anchored on the culture layout,
                // with mTvCommentType passed in as well.
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this), cultureAdapter, listView, listItem, culture, mTvCommentType, "", false);
                break;
        }
    }

    /**
     * Presenter callback; a null result is ignored. When requestedPage is above 1 the rows are
     * appended, so page 3's results follow those of pages 1 and 2. Page 1 replaces what was shown,
     * which is how refresh and a filter change clear the old rows.
     */
    public void getMyCommentsData(MyCommentsOneBean myCommentsBean) {
        if (myCommentsBean != null){
            if (requestedPage > 1) {
                mMyCommentListAdapter.addData(myCommentsBean.getResults());
            } else {
                mMyCommentListAdapter.setData(myCommentsBean.getResults());
            }
            mRlvCommentList.getRecyclerView().setAdapter(mMyCommentListAdapter);
        }
    }

    /**
     * After a like or unlike the list reloads page 1 with the current filter, so the reply
     * replaces the rows. pageIndex is not reset here, so a later load-more continues from its old
     * value.
     */
    public void doAttentionOperationSucceed() {
        loadList(1,subjectId);
    }
}
