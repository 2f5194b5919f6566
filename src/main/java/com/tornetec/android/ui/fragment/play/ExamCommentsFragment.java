/*
 * Shows the comments on an exam item and lets the user post, like, unlike and open replies. The
 * comment list and its header are built on the first onResume. The item id reaches the fragment
 * through updateDataSource. Every load goes through the presenter's postCommentOne, whose answer
 * comes back in postCommentOneSuc. Posting a comment, changing a like, or returning from another
 * activity each reloads page 1.
 */
package com.tornetec.android.ui.fragment.play;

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
import com.tornetec.android.presenter.play.ExamCommentsPresenter;
import com.tornetec.android.ui.activity.index.topics.CourseCommentDetailActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.adapter.index.topics.CommentListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.utils.DialogUtil;

import io.techery.properratingbar.ProperRatingBar;

public class ExamCommentsFragment extends BaseFragment<ExamCommentsPresenter> {


    /**
     * 课程评论
     */
    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;
    /**
     * 评论内容
     */
    private CommentListAdapter mCommentListAdapter;
    /**
     * Id of the item whose comments are shown. It stays null until updateDataSource sets it, and
     * every load and post passes it.
     */
    private String mId;
    /**
     * Also serves as the marker that onResume has already built the list and header.
     */
    private View mHeader;

    public static ExamCommentsFragment newInstance() {
        Bundle args = new Bundle();
        // The "type" argument is "6", the same type code sent with each new comment.
        args.putString("type", "6");
        ExamCommentsFragment fragment = new ExamCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initHeader() {

        mHeader = View.inflate(context, R.layout.header_comment_start, null);
        mXlvCommentList.getRecyclerView().addHeaderView(mHeader);
        ProperRatingBar properRatingBar = mHeader.findViewById(R.id.pb_start);
        TextView tvWrite = mHeader.findViewById(R.id.tv_course_write);

        // Each tap opens the comment dialog and registers a publish listener through DialogUtil's
        // static setter. That listener sends the text, the score as a string, mId and type "6",
        // together with the current user's guid and id.
        tvWrite.setOnClickListener(v -> {
            DialogUtil.showCommentDialog(getActivity());
            DialogUtil.setOnPublishCommentClickListener((content, score) -> getP().postSendComment(
                    content,
                    score + "",
                    mId,
                    "6",
                    UserInfoManager.getUser().getUserguid(),
                    UserInfoManager.getUser().getId()));
        });


    }

    /**
     * The list and its header are set up on the first resume only; a later one keeps them, with
     * the comments the adapter holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHeader == null) {
            initCommentList();
            initHeader();
        }

    }

    /**
     * 初始化评论内容
     */
    private void initCommentList() {
        mCommentListAdapter = new CommentListAdapter(context);
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCommentList.getRecyclerView().setAdapter(mCommentListAdapter);
        mCommentListAdapter.setRecItemClick(new RecyclerItemCallback<GlobalCommentBodyBean, CommentListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, GlobalCommentBodyBean model, int tag, CommentListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The tag tells which part of the row was tapped. The reply link opens the detail
                // activity with the comment's id in both id slots. Like and cancel both call
                // doAttentionOperation and differ only by "1" or "0" in the same argument
                // position.
                switch (tag) {
                    case CourseCommentConf.TO_REPLY_LIST:

                        // 跳转到详情的回复页面
                        CourseCommentDetailActivity.toCourseCommentDetailActivity(context, String.valueOf(model.getId()), String.valueOf(model.getId()), model);
                        break;
                    case CourseCommentConf.TO_LIKE_THIS:
                        // Integer.parseInt throws NumberFormatException if the stored user id is
                        // not numeric.
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), model.getId() + "", "1", "1", "5");
                        break;
                    case CourseCommentConf.TO_CANCEL_THIS:
                        getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), model.getId() + "", "1", "0", "5");
                        break;
                    default:
                        break;
                }
            }
        });
        mXlvCommentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1. Load-more asks for the page number the list
                // passes in, and postCommentOneSuc uses that number to choose between replacing
                // and appending.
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
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ExamCommentsPresenter newP() {
        return new ExamCommentsPresenter();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result reloads page 1, whatever its request or result code.
        getP().postCommentOne(mId, 1, "2");
    }

    /**
     * 获取评论信息
     */
    public void postCommentOneSuc(int page, CommentOneBean commentOneBean) {

        // Passing the current page and the total page count lets the list tell whether more pages
        // remain to load.
        mXlvCommentList.getRecyclerView().setPage(page, commentOneBean.getPageCount());
        // For example, a refresh answer (page 1) replaces the items, and a page 3 answer is
        // appended after pages 1 and 2.
        if (page == 1) {
            // 刷新
            mCommentListAdapter.setData(commentOneBean.getResults());
        } else {
            mCommentListAdapter.addData(commentOneBean.getResults());
        }
        // This is checked after merging, so an empty later page does not show the empty view while
        // earlier items remain.
        if (mCommentListAdapter.getItemCount() <= 0) {
            mXlvCommentList.showEmpty();
        }

        // 更新评论数量
        if (getActivity() instanceof TopicsDetailActivity) {
            (((TopicsDetailActivity) getActivity())).updateMenuMsg(String.valueOf(commentOneBean.getTotal()));
        }

    }


    public void postSendCommentSuc(GlobalCommentBodyBean globalCommentBodyBean) {
        showTs("发表评论成功");
        getP().postCommentOne(mId, 1, "2");
    }

    /**
     * The new id is stored before loading, so later refresh, load-more and post calls use it too.
     */
    public void updateDataSource(String mId) {
        this.mId = mId;
        getP().postCommentOne(this.mId, 1, "2");

    }

    public void doAttentionOperationSucceed() {
        getP().postCommentOne(mId, 1, "2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

}
