/*
 * Shows the paged comments of the item whose id is given through updateDataSource, with a header
 * that lets the user rate and write a new comment. The list and header are built on first resume,
 * and every load requests comment type "2" starting at page 1. Page 1 replaces the list and later
 * pages append to it. A sent comment, a like or unlike, or any activity result reloads page 1.
 * When the host is a TopicsDetailActivity, the total comment count is passed to its menu.
 */
package com.tornetec.android.ui.fragment.index.topics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.conf.ParameterConf.CourseCommentConf;
import com.tornetec.android.presenter.index.index.topics.CourseCommentPresenter;
import com.tornetec.android.ui.activity.index.topics.CourseCommentDetailActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.adapter.index.topics.CommentListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.utils.DialogUtil;

import io.techery.properratingbar.ProperRatingBar;

/**
 * <p><b>类描述：</b>专题-课程评论<p>
 */

public class CourseCommentFragment extends BaseFragment<CourseCommentPresenter> {

    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;

    private CommentListAdapter mCommentListAdapter;
    /**
     * Stays null until updateDataSource runs, so a refresh or a sent comment before that sends a
     * null id.
     */
    private String mId;
    /**
     * Read from the arguments set by newInstance; it picks the type code used when posting a
     * comment.
     */
    private String type;
    /**
     * Besides holding the header, a non-null value tells onResume the list is already set up.
     */
    private View mHeader;

    public static CourseCommentFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CourseCommentFragment fragment = new CourseCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments always exist here because newInstance sets a Bundle, though the "type" value
        // is whatever the caller passed.
        type = getArguments().getString("type");
    }

    private void initHeader() {
        mHeader = View.inflate(context, R.layout.header_comment_start, null);
        mXlvCommentList.getRecyclerView().addHeaderView(mHeader);
        // The rating bar is looked up but not read; the rating comes from the dialog's publish
        // callback.
        ProperRatingBar pbStart = mHeader.findViewById(R.id.pb_start);
        TextView tvWriteCourse = mHeader.findViewById(R.id.tv_course_write);
        tvWriteCourse.setOnClickListener(v -> {
            DialogUtil.showCommentDialog(getActivity());
            DialogUtil.setOnPublishCommentClickListener((content, rating) -> {
                // Type "1" posts comment type "2"; any other value, for example "3", posts "4".
                String commentType = type.equals("1") ? "2" : "4";
                getP().postSendComment(content, rating + "", mId, commentType, UserInfoManager.getUser().getUserguid(), UserInfoManager.getUser().getId());
            });

        });
    }

    /**
     * The list and its header are set up on the first resume, not in initData; a later resume
     * keeps them and the comments they show.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHeader == null) {
            initCommentList();
            initHeader();
        }
    }

    private void initCommentList() {
        mCommentListAdapter = new CommentListAdapter(context);
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCommentList.getRecyclerView().setAdapter(mCommentListAdapter);
        mCommentListAdapter.setRecItemClick(new RecyclerItemCallback<GlobalCommentBodyBean, CommentListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, GlobalCommentBodyBean model, int tag, CommentListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The tag says which part of the row was tapped: the reply list, like, or cancel
                // like.
                switch (tag) {
                    case CourseCommentConf.TO_REPLY_LIST:
                        // The comment id is passed as both of the first two ids, together with the
                        // whole comment model.
                        CourseCommentDetailActivity.toCourseCommentDetailActivity(context, String.valueOf(model.getId()), String.valueOf(model.getId()), model);
                        break;
                    case CourseCommentConf.TO_LIKE_THIS:
                        // Like and cancel send the same request except for the fifth argument, "1"
                        // to like and "0" to cancel; the user id must parse as an int.
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), model.getId() + "", "1", "1", "5");
                        break;
                    case CourseCommentConf.TO_CANCEL_THIS:
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), model.getId() + "", "1", "0", "5");
                        break;
                }
            }
        });
        // Pull-to-refresh always reloads page 1, and load-more asks for the page number the list
        // supplies.
        mXlvCommentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().postCommentOne(mId, 1, "2");
            }

            @Override
            public void onLoadMore(int page) {
                getP().postCommentOne(mId, page, "2");
            }
        });
        setDefRecyclerView(mXlvCommentList);
    }

    @Override
    public CourseCommentPresenter newP() {
        return new CourseCommentPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the request or result code.
        getP().postCommentOne(mId, 1, "2");
    }

    public void postCommentOneSuc(int page, CommentOneBean commentOneBean) {
        // The current page and the server's page count are handed to the list so it knows whether
        // more pages remain.
        mXlvCommentList.getRecyclerView().setPage(page, commentOneBean.getPageCount());
        // Page 1 replaces the rows; page 2 onward appends, so a refresh clears earlier pages.
        if (page == 1) {
            mCommentListAdapter.setData(commentOneBean.getResults());
        } else {
            mCommentListAdapter.addData(commentOneBean.getResults());
        }
        // The empty view is shown only when nothing at all is loaded, not when a later page comes
        // back empty.
        if (mCommentListAdapter.getItemCount() <= 0) {
            mXlvCommentList.showEmpty();
        }
        // Other hosts get no count update.
        if (getActivity() instanceof TopicsDetailActivity) {
            ((TopicsDetailActivity) getActivity()).updateMenuMsg(String.valueOf(commentOneBean.getTotal()));
        }
    }

    /**
     * The new comment is not inserted locally; page 1 is fetched again so it appears in server
     * order.
     */
    public void postSendCommentSuc(GlobalCommentBodyBean sendCommentBean) {
        showTs("发表评论成功");
        getP().postCommentOne(mId, 1, "2");

    }

    /**
     * Must be called before comments can load, since every request uses the id stored here.
     */
    public void updateDataSource(String id) {
        mId = id;
        getP().postCommentOne(mId, 1, "2");
    }

    /**
     * After a like or unlike the list reloads from page 1, so counts shown come from the server.
     */
    public void doAttentionOperationSucceed() {
        getP().postCommentOne(mId, 1, "2");
    }
}
