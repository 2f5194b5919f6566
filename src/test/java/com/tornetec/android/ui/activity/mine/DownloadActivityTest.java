/*
 * Tests the downloads screen. setUp logs in, starts the screen and waits for two rows, and both
 * tests share the activity and list fields. The first test takes a video from not cached, through
 * one DownloadManager request and a simulated completion broadcast, to opening it with a view
 * intent. The second test opens two delete dialogs on the same row and confirms both, so the
 * backend deletes the record once and refuses the second time.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.DownloadBean;
import com.tornetec.android.ui.activity.mine.download.DownloadActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private DownloadActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        activity = Host.start(DownloadActivity.class);
        list = ((XRecyclerContentLayout) activity.findViewById(R.id.xlv_course_list)).getRecyclerView();
        // Both tests assume that exactly two seeded downloads are loaded before they begin.
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
    }

    private List<String> titles() {
        // Titles are read from the adapter's beans in list order, so the first assertion also
        // checks the order of the rows.
        return Lists.<DownloadBean.ResultsBean>items(list).stream().map(DownloadBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void downloadsAVideoAndOpensItOnceCached() throws Exception {
        assertEquals(List.of("导数压轴题专题", "文言文虚词精讲 例题1"), titles());
        // Tapping a row before its file exists gives the not-cached toast instead of opening the
        // video.
        Lists.tap(list, 0);
        assertEquals("改课程还没有缓存", ShadowToast.getTextOfLatestToast());

        Lists.row(list, 0).findViewById(R.id.iv_download).performClick();
        assertEquals("视频正在下载", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager records each enqueued request, so a count of exactly one
        // shows that a single tap enqueues one download.
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertTrue(((TextView) activity.findViewById(R.id.tv_memory)).getText().toString().startsWith("已经下载"));

        // the download manager writes the file into the app's download folder and tells the app
        File video = new File(Environment.getExternalStorageDirectory(), "Android/data/" + activity.getPackageName()
                + "/files/" + Environment.DIRECTORY_DOWNLOADS + "/导数压轴题专题.mp4");
        // mkdirs returns false when the folder already exists, and createNewFile returns false
        // when the file exists, so the isDirectory and isFile checks let the setup pass if it has
        // already been done.
        assertTrue(video.getParentFile().mkdirs() || video.getParentFile().isDirectory());
        assertTrue(video.createNewFile() || video.isFile());
        // The broadcast carries no download id. The 100 ms idle lets the app's receiver run before
        // the toast is read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Host.idleFor(100);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());

        // Now that the file exists, the same tap starts an ACTION_VIEW intent for the video with
        // type video/mp4.
        Lists.tap(list, 0);
        Intent view = Host.peekStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        assertTrue(view.getData().toString().endsWith("导数压轴题专题.mp4"));
    }

    @Test
    public void deletesADownloadAndRefusesToDeleteItTwice() {
        // Both long clicks happen before either dialog is confirmed, so the second dialog still
        // points at the download the first one deletes.
        View row = Lists.row(list, 0);
        row.performLongClick();
        // getLatestDialog is read right after each long click, so that each reference holds the
        // dialog just shown. The test can then confirm them in order.
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        row.performLongClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();

        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the list reloads under the filters the screen holds once loaded (语文, 高一): the 高二 one left is not among them
        Host.idleUntil(() -> Lists.items(list).isEmpty(), 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // This dialog is confirmed after its record is gone, and the backend answers with a
        // does-not-exist toast.
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "该下载不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
