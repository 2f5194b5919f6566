/*
 * Shows one comment and its paged replies, and lets the user post a reply. initData reads the
 * comment id and object id from the intent, sets up the list and asks the presenter for page 1 of
 * replies. It then builds a header from the serialized comment model if one was passed. The
 * presenter answers through postCommentTwoSuc, which fills or extends the adapter, and through
 * postSendCommentSuc, which appends a posted reply. Tapping a reply's tag-0 area prefills the
 * input with an @mention, and the send button hands the trimmed text to the presenter with the
 * current user's ids.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.topics.CourseCommentDetailPresenter;
import com.tornetec.android.ui.adapter.index.topics.CommentListAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ImageUtils;

public class CourseCommentDetailActivity extends BaseActivity<CourseCommentDetailPresenter> {

    @BindView(R.id.xlv_comment_list)
    XRecyclerContentLayout mXlvCommentList;
    @BindView(R.id.et_comment_msg)
    EditText mEtCommentMsg;
    @BindView(R.id.tv_comment_send)
    TextView mTvCommentSend;
    private CommentListAdapter mCommentListAdapter;
    /**
     * Id of the comment whose replies are fetched; every page request, refresh included, uses it.
     */
    private String mCommendId;
    /**
     * Object id sent along with a new reply; unlike mCommendId it plays no part in loading the
     * list.
     */
    private String mObjectId;
    private ImageView mIvHeaderPic;
    private TextView mTvHeaderLevel;
    private ImageView mIvHeaderVip;
    private TextView mTvHeaderName;
    private TextView mTvHeaderDesc;
    private TextView mTvHeaderLikeNum;
    private TextView tvAllComment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_comment_detail;
    }

    @Override
    public CourseCommentDetailPresenter newP() {
        return new CourseCommentDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("评论回复",R.drawable.ic_back);
        mCommendId = getIntent().getStringExtra("commentId");
        mObjectId = getIntent().getStringExtra("objId");
        // initCommentList has to run before loadCommentList, since the response is written into
        // mCommentListAdapter, which initCommentList creates.
        initCommentList();
        loadCommentList();
        initHeader();
        mXlvCommentList.showLoading();
    }

    private void initHeader() {
        View headerView = View.inflate(context, R.layout.header_comment_list_info,null);
        // The header sits inside the recycler view above the replies, so it scrolls with them; its
        // child views are therefore looked up from headerView, not from the activity layout.
        mXlvCommentList.getRecyclerView().addHeaderView(headerView);
        mIvHeaderPic = headerView.findViewById(R.id.iv_header_pic);
        mTvHeaderLevel = headerView.findViewById(R.id.tv_header_level);
        mIvHeaderVip = headerView.findViewById(R.id.iv_header_vip);
        mTvHeaderName = headerView.findViewById(R.id.tv_header_name);
        mTvHeaderDesc = headerView.findViewById(R.id.tv_header_desc);
        mTvHeaderLikeNum = headerView.findViewById(R.id.tv_header_like_num);
        tvAllComment = headerView.findViewById(R.id.tv_all_comment);

        GlobalCommentBodyBean globalCommentBodyBean = (GlobalCommentBodyBean) getIntent().getSerializableExtra("model");
        // the launcher without a model leaves the header unfilled
        if (globalCommentBodyBean == null)
            return;
        mTvHeaderName.setText(globalCommentBodyBean.getUserName());
        // The VIP badge shows only when isVip equals 1; any other value hides it and frees its
        // space.
        mIvHeaderVip.setVisibility(globalCommentBodyBean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
        // Prefixes the numeric level, for example level 3 becomes "Lv3".
        mTvHeaderLevel.setText(String.format("Lv%s",String.valueOf(globalCommentBodyBean.getUserLevel())));
        mTvHeaderDesc.setText(globalCommentBodyBean.getContent());
        // A praise flag of 1 puts the liked icon beside the count; any other value puts the
        // unliked one.
        if(globalCommentBodyBean.getIsPraise() == 1)
            setDrawableLeft(context,R.drawable.ic_like_is);
        else
            setDrawableLeft(context,R.drawable.ic_like_un);
        mTvHeaderLikeNum.setText(String.valueOf(globalCommentBodyBean.getPraise()));
        ImageUtils.LoadUserPic(mIvHeaderPic,globalCommentBodyBean.getUserHead());
    }

    /**
     * Places the given drawable to the left of the header's like count.
     */
    void setDrawableLeft(Context context,int resId){
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvHeaderLikeNum.setCompoundDrawables(drawable, null, null, null);
    }

    private void loadCommentList() {
        // Always requests page 1, which is why refresh reuses this method.
        getP().postCommentTwo(mCommendId,1);
    }

    private void initCommentList() {
        mCommentListAdapter = new CommentListAdapter(context);
        mXlvCommentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvCommentList.getRecyclerView().setAdapter(mCommentListAdapter);
        mXlvCommentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadCommentList();
            }

            @Override
            public void onLoadMore(int page) {
                // Later pages use the page number the list supplies, with the same comment id.
                getP().postCommentTwo(mCommendId,page);
            }
        });
        mCommentListAdapter.setRecItemClick(new RecyclerItemCallback<GlobalCommentBodyBean, CommentListAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, GlobalCommentBodyBean model, int tag, CommentListAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only tag 0 is handled. It fills the input with "@" plus the user name and puts
                // the cursor after it, so the reply can be typed and sent. Other tags do nothing.
                switch (tag){
                    case 0:
                        mEtCommentMsg.setText("@"+model.getUserName());
                        mEtCommentMsg.requestFocus();
                        mEtCommentMsg.setSelection(mEtCommentMsg.getText().length());
                        break;
                }
            }
        });
    }

    public static void toCourseCommentDetailActivity(Activity activity,String commentId,String oid,GlobalCommentBodyBean globalCommentBodyBean){
        // This overload also passes the comment model, so the header can show its author, text and
        // likes.
        Router.newIntent(activity).to(CourseCommentDetailActivity.class).putString("commentId",commentId).putString("objId",oid).putSerializable("model",globalCommentBodyBean).launch();
    }

    public static void toCourseCommentDetailActivity(Activity activity,String commentId,String oid){
        Router.newIntent(activity).to(CourseCommentDetailActivity.class).putString("commentId",commentId).putString("objId",oid).launch();
    }

    /**
     * Callback for one page of replies. The total goes into both the title and the header's count
     * line. setPage tells the list which page is loaded out of model.getPageCount(), so it knows
     * whether more remain. Page 1 replaces the data and later pages append, so page 2 of 3 adds
     * its results after those of page 1.
     */
    public void postCommentTwoSuc(int page, CommentOneBean model){
        setTitleBars("评论回复（"+model.getTotal()+"）",R.drawable.ic_back);
        tvAllComment.setText("全部评论（"+model.getTotal()+"）");
        mXlvCommentList.getRecyclerView().setPage(page,model.getPageCount());
        if(page == 1)
            mCommentListAdapter.setData(model.getResults());
        else
            mCommentListAdapter.addData(model.getResults());

        // The empty view appears only when the adapter holds no rows after the merge, so an empty
        // later page leaves earlier rows visible.
        if(mCommentListAdapter.getItemCount() <= 0)
            mXlvCommentList.showEmpty();

    }

    public void postSendCommentSuc(GlobalCommentBodyBean globalCommentBodyBean){
        // The new reply is added to the adapter without a reload, and the input is cleared for the
        // next message.
        mCommentListAdapter.addElement(globalCommentBodyBean);
        mEtCommentMsg.setText("");
    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_comment_send:
                // The text is trimmed first; the reply is tied to mObjectId and to the logged-in
                // user's guid and id from UserInfoManager.
                getP().postSendComment(mEtCommentMsg.getText().toString().trim(),mObjectId, UserInfoManager.getUser().getUserguid(),UserInfoManager.getUser().getId());
                break;
        }
    }
}
