/*
 * Shows a paged three-column grid of pictures for the logged-in user and opens a tapped picture
 * full size in a dialog. initData builds the adapter and grid, then asks the presenter for page
 * pageIndex with the user's guid and numeric id. Each page result arrives through
 * postEncouragementImg, which fills the adapter and installs the refresh and load-more listener.
 * pageIndex is shared by the request, the listener and the callback, so it must hold the page a
 * pending response belongs to when that response arrives.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.classroom.ClassPreviousPresenter;
import com.tornetec.android.ui.adapter.classroom.ClassPictureListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.bumptech.glide.Glide;

/**
 * 励志图片列表
 */
public class ClassPreviousFragment extends BaseFragment<ClassPreviousPresenter> {

    @BindView(R.id.rlv_content)
    XRecyclerContentLayout rlvContent;

    /**
     * Starts at 1, is reset to 1 on refresh and is incremented before each load-more request, so
     * after two load-mores it is 3.
     */
    private int pageIndex = 1;
    private ClassPictureListAdapter classPreviousAdapter;
    public static ClassPreviousFragment newInstance() {
        Bundle args = new Bundle();
        ClassPreviousFragment fragment = new ClassPreviousFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_inspirational_language_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is created here but not yet attached; postEncouragementImg attaches it once
        // data arrives.
        classPreviousAdapter = new ClassPictureListAdapter(context);
        rlvContent.getRecyclerView().setLayoutManager(new GridLayoutManager(context,3));
        getP().postPreviousList(pageIndex, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    @Override
    public ClassPreviousPresenter newP() {
        return new ClassPreviousPresenter();
    }

    /**
     * Called with each list result. The first page replaces the adapter data, later pages are
     * appended, and the adapter is re-attached. The refresh and load-more listener is registered even when the result is null, so
     * paging still works after an empty response.
     */
    public void postEncouragementImg(EncouragementListBean result){
        if(result != null){
            // The branch reads the current pageIndex rather than a page carried in the result, so
            // it picks replace or append by the most recently requested page.
            if (pageIndex == 1) {
                classPreviousAdapter.setData(result.getResults());
            } else {
                classPreviousAdapter.addData(result.getResults());
            }
            rlvContent.getRecyclerView().setAdapter(classPreviousAdapter);
            // The position indexes the adapter's accumulated data across all loaded pages.
            classPreviousAdapter.setItemClickListener(position -> {
                showBigImageView(classPreviousAdapter.getDataSource().get(position).getContent());
            });
        }
        rlvContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes the next result take the replace branch.
                pageIndex = 1;
                getP().postPreviousList(1, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }

            @Override
            public void onLoadMore(int page) {
                // Incremented before the call, so the request and the later append both use the
                // new page: 1 becomes 2.
                pageIndex++;
                getP().postPreviousList(pageIndex, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }
        });
    }
    /**
     * Inflates the photo layout with no parent, loads picUrl into its large_image view with Glide
     * and shows it in an AlertDialog; a tap on the dialog content cancels it.
     */
    private void showBigImageView(String picUrl) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_entry, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        ImageView largeImage = dialogView.findViewById(R.id.large_image);
        // Glide loads asynchronously, so the dialog can appear before the image does.
        Glide.with(context).load(picUrl).into(largeImage);
        alertDialog.setView(dialogView);
        alertDialog.show();
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
    }
}
