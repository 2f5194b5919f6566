/*
 * Lists the user's downloaded courses in the course-list layout, pages them through the presenter,
 * and lets the user fetch, play and delete videos. Page 1 is requested right away with both
 * filters at 0. The subject and type option replies only store their first id, while menu choices,
 * refresh, paging and a successful delete send a new request. Fetching hands the video to the
 * system DownloadManager, which writes <title>.mp4 into the app's external files Downloads folder,
 * the same path that the play and exists checks build. A shared receiver reacts to finished
 * downloads and notification clicks, and insert writes rows to a local SQLite table.
 */
package com.tornetec.android.ui.activity.mine.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.DownloadBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.download.DownloadPresenter;
import com.tornetec.android.ui.adapter.mine.download.DownloadAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.FileUtils;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.ToolsUtils;
import com.tornetec.android.utils.pwUtils.CourseUtils;
import com.tornetec.android.utils.sql.DownLoad;
import com.tornetec.android.utils.sql.SQLiteDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends BaseActivity<DownloadPresenter> {

    @BindView(R.id.tv_course_back)
    TextView mTvCourseBack;
    @BindView(R.id.tv_course_class)
    TextView mTvCourseClass;
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;
    @BindView(R.id.xlv_course_list)
    XRecyclerContentLayout mXlvCourseList;
    /**
     * Storage label, rewritten after each tap on a download control.
     */
    @BindView(R.id.tv_memory)
    TextView tvMemory;

    private int pageIndex = 1;
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList();
    private List<TypeListBean.ResultsBean> pointList = new ArrayList();
    private DownloadAdapter downloadAdapter;
    private int subjectId = 0;
    private int typeId = 0;
    /**
     * Opened in initCourseList and closed in onDestroy; insert depends on database being set here
     * first.
     */
    SQLiteDbHelper helper;
    SQLiteDatabase database;

    /**
     * Set by downloadVideo before the receiver is registered, so it is non-null whenever
     * CompleteReceiver removes downloads.
     */
    private DownloadManager downloadManager;
    /**
     * Null until the first download registers it, and null again after onDestroy or a failed
     * registration, so the next download tries to register again.
     */
    private CompleteReceiver completeReceiver;

    public static void toDownloadActivity(Activity activity) {
        Router.newIntent(activity)
                .to(DownloadActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        // Reuses the course list layout; because the tv_memory binding is required, that layout
        // must contain it too.
        return R.layout.activity_my_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCourseList();
    }

    /**
     * Opens the database, then requests page 1 with both filters at 0 before any option reply
     * arrives. The adapter is attached to the list only when the first page-1 reply comes in.
     */
    private void initCourseList() {

        mTvCourseBack.setText("我的下载");
        helper = new SQLiteDbHelper(getApplicationContext());
        database = helper.getWritableDatabase();
        downloadAdapter = new DownloadAdapter(context);

        mXlvCourseList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        postDownLoadList(pageIndex, subjectId, typeId);
        mXlvCourseList.getRecyclerView()
                .setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        pageIndex = 1;
                        postDownLoadList(pageIndex, subjectId, typeId);
                    }

                    @Override
                    public void onLoadMore(int i) {
                        pageIndex += 1;
                        postDownLoadList(pageIndex, subjectId, typeId);

                    }
                });

        downloadAdapter.setRecItemClick(new RecyclerItemCallback<DownloadBean.ResultsBean, DownloadAdapter.Holder>() {
            @Override
            public void onItemClick(int position, DownloadBean.ResultsBean model, int tag, DownloadAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                // Plays the file at the path where downloadVideo saves it and hands it to any app
                // that views video/mp4; items without a cached file only show a message.
                if (model.isCache()) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    Uri uri_video = Uri.parse(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator
                            + context.getPackageName() + File.separator + "files" + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + model.getTitle() + ".mp4");
                    intent.setDataAndType(uri_video, "video/mp4");
                    startActivity(intent);
                } else {
                    DownloadActivity.this.showTs("改课程还没有缓存");
                }
            }

            @Override
            public void onItemLongClick(int position, DownloadBean.ResultsBean model, int tag, DownloadAdapter.Holder holder) {
                super.onItemLongClick(position, model, tag, holder);
                // Only the positive button sends the delete, with the item's download id and the
                // current user; deleteSuccess reloads the list afterwards.
                new AlertDialog.Builder(context).setTitle("删除下载").setMessage("您确定删除此文件？")
                        .setPositiveButton("确定", ((dialog, which) -> {
                            getP().deleteDownload(model.getDownId(),UserInfoManager.getUser().getUserguid(),
                                    Integer.valueOf(UserInfoManager.getUser().getId()));
                        }))
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        getP().getSubscribeType();
        getP().getTypeList("2");
        // Starts a download of the item's first video URL only when <title>.mp4 is not yet on
        // disk, so a tap on an already downloaded item just rewrites the storage label.
        downloadAdapter.setDownLoadClickListener((tag, item, adapter) -> {
            String fileName = item.getTitle();
            if (!FileUtils.isFileExists(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Android" + File.separator + "data" + File.separator
                    + context.getPackageName() + File.separator + "files" + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + fileName + ".mp4")) {
                downloadVideo(item.getVideos().get(0), item.getTitle());
            }
            // The downloaded amount in this text is the literal 20; the free figure comes from
            // ToolsUtils.getTotalMemory.
            tvMemory.setText("已经下载" + 20 + "MB，剩余" + ToolsUtils.getTotalMemory(context) + "GB可用");
        });

    }

    @Override
    public DownloadPresenter newP() {
        return new DownloadPresenter();
    }

    @Override
    protected void onDestroy() {
        if (completeReceiver != null) {
            context.unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
        if (helper != null) {
            helper.close();
        }
        super.onDestroy();
    }


    /**
     * Routes the header labels the same way as the course list: back, subject menu, type menu.
     */
    @OnClick({R.id.tv_course_back, R.id.tv_course_class, R.id.tv_course_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_back:
                finish();
                break;
            case R.id.tv_course_class:
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_course_type:
                showDropMenu(pointList);
                break;
        }
    }

    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> dataList) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showSubjectTypePw(dataList, context, "subject");
        // Choosing a subject shows its name and stores its id before the reload.
        typePopupWindow.setOnItemOtherSelectedListener((item, year, areaBean) -> {
            mTvCourseClass.setText(item.getSubjectName());
            subjectId = item.getSubjectId();
            // A filter change reloads from page 1.
            pageIndex = 1;
            postDownLoadList(pageIndex, subjectId, typeId);
            typePopupWindow.dismiss();
        });
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(mTvCourseClass);
        }
    }

    private void showDropMenu(List<TypeListBean.ResultsBean> resultsBeanList) {
        TypePopupWindow typeNoOpenPopupWindow = CourseUtils.getInstance().showCourseTypePw(resultsBeanList, context, false);
        // Handles a type choice like a subject choice: set the label and the filter id, then
        // reload page 1.
        typeNoOpenPopupWindow.setOnItemSelectedListener(item -> {
            mTvCourseType.setText(item.getName());
            typeId = item.getId();
            pageIndex = 1;
            postDownLoadList(pageIndex, subjectId, typeId);
            typeNoOpenPopupWindow.dismiss();
        });
        if (typeNoOpenPopupWindow.isShowing()) {
            typeNoOpenPopupWindow.dismiss();
        } else {
            typeNoOpenPopupWindow.showAsDropDown(mTvCourseType);
        }
    }

    /**
     * For page 1 this replaces the list and attaches the adapter; later pages are appended, and a
     * null reply is ignored. Replies are applied whatever filters they were requested with.
     */
    public void postDownload(DownloadBean downloadBean) {
        if (downloadBean != null) {
            if (pageIndex == 1) {
                downloadAdapter.setData(downloadBean.getResults());
                mXlvCourseList.getRecyclerView().setAdapter(downloadAdapter);
            } else {
                downloadAdapter.addData(downloadBean.getResults());
            }
        }
    }

    /**
     * Reads the stored user on every call and sends its guid and numeric id with the page and
     * filters.
     */
    public void postDownLoadList(int index, int subjectId, int typeId) {
        getP().postDownLoad(index, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()), subjectId, typeId);
    }

    /**
     * Appends the subject options and adopts the first id as the filter, but neither updates the
     * label nor reloads; the new id takes effect with the next request.
     */
    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        subjectList.addAll(subscribeTypeBean.getResults());
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
        }
    }

    /**
     * Types work the same way: append the options and adopt the first id, with no reload.
     */
    public void getTypeListSuc(List<TypeListBean.ResultsBean> resultsBeanList, String name) {
        pointList.addAll(resultsBeanList);
        if (!resultsBeanList.isEmpty()) {
            typeId = resultsBeanList.get(0).getId();
        }
    }

    /**
     * Called after a confirmed delete; the list restarts from page 1 with the current filters.
     */
    public void deleteSuccess(){
        pageIndex = 1;
        postDownLoadList(pageIndex, subjectId, typeId);
        ToastUtil.showLong("删除成功");
    }

    /**
     * 下载的逻辑
     */
    public void downloadVideo(String downloadUrl, String videoName) {

        // Each call enqueues a separate download. Files saved in the app-specific external
        // directory are deleted when the app is uninstalled.
        downloadManager = (DownloadManager) context.getBaseContext().getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("视频下载");
        request.setDescription("");
        // Keeps the download listed in the system downloads UI.
        request.setVisibleInDownloadsUi(true);
        //设置下载的路径
        request.setDestinationInExternalFilesDir(context.getApplicationContext(), Environment.DIRECTORY_DOWNLOADS, videoName + ".mp4");
        // A notification click removes the downloads it names.
        downloadManager.enqueue(request);
        if (completeReceiver == null) {
            completeReceiver = new CompleteReceiver();
            IntentFilter filter = new IntentFilter();
            //监听通知栏是否点击
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            //监听下载是否完成
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // One receiver instance is registered and shared by all downloads. A registration
            // error is printed and the download continues.
            try {
                context.registerReceiver(completeReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
                completeReceiver = null;
            }
        }
        Toast.makeText(context,"视频正在下载",Toast.LENGTH_LONG).show();
    }


    /**
     * Refreshes the list when any download completes. On a notification click it calls
     * DownloadManager.remove, which cancels the clicked downloads and deletes their files.
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //判断是否下载完成的广播
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // There is no id check, so every completion broadcast this receiver gets redraws
                // the current rows; no new page is requested.
                downloadAdapter.notifyDataSetChanged();
                Toast.makeText(context, "下载完成", Toast.LENGTH_LONG).show();
            }
            //判断是否是通知栏点击
            if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                // The clicked ids arrive as an array; an absent or empty array is skipped.
                long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                if (ids != null && ids.length > 0) {
                    downloadManager.remove(ids);
                }
            }
        }
    }

    /**
     * 插入数据
     */
    public void insert(int index, int id) {
        // For example, insert(3, 42) stores id 3, name "down_3" and down_id 42 in the download
        // table.
        DownLoad downLoad = newDownLoad(index, id);
        ContentValues values = downLoadToContentValues(downLoad);
        database.insert("download", null, values);
    }

    private DownLoad newDownLoad(int index, int id) {
        DownLoad downLoad = new DownLoad();
        downLoad.id = index;
        downLoad.name = "down_" + index;
        downLoad.down_id = id;
        return downLoad;
    }

    private ContentValues downLoadToContentValues(DownLoad downLoad) {
        // The keys must match the download table's column names id, name and down_id.
        ContentValues values = new ContentValues();
        values.put("id", downLoad.id);
        values.put("name", downLoad.name);
        values.put("down_id", downLoad.down_id);
        return values;
    }

}
