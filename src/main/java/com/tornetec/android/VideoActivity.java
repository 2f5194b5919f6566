/*
 * Plays one video from the "path" extra in a Vitamio VideoView. initData checks the Vitamio
 * libraries, reads the path, builds a controller anchored on flVideoGroup and renders a thumbnail
 * on a worker thread. A tap on the start image hides the overlay and sets path, controller and
 * listeners, and playback starts once the video is prepared. Rotation resizes the group between
 * 220dp high and full screen, and back in landscape asks for portrait instead of leaving.
 */
package com.tornetec.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.PixelUtils;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.ThumbnailUtils;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

/**
 * Plays the one video whose path its starter gives (extra "path"): the start button over the
 * thumbnail starts it; full screen on rotation, back returns to portrait first.
 */
public class VideoActivity extends BaseActivity<XPresent<VideoActivity>> {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.iv_video_thumbnail)
    ImageView ivVideoThumbnail;
    @BindView(R.id.iv_video_start)
    ImageView ivVideoStart;
    @BindView(R.id.fl_video_group)
    FrameLayout flVideoGroup;

    /**
     * Filled from the extra in initData and read by both the thumbnail thread and the start click.
     */
    private String PATH = "";
    private Boolean mIsFullScreen = false;
    private MediaController mController;

    public static void toVideoActivity(Activity activity, String path) {
        Router.newIntent(activity)
                .to(VideoActivity.class)
                .putString("path", path)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When this check fails, initData returns early: PATH stays "" and mController stays null.
        if (!LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        PATH = getIntent().getStringExtra("path");
        mController = new MediaController(this, true, flVideoGroup);
        mController.setVisibility(View.GONE);
        // Building the thumbnail means decoding the video, so it runs off the main thread, and
        // post hands the bitmap back to the UI thread that owns the view.
        new Thread() {
            public void run() {
                final Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context, PATH, 1);
                // When no bitmap comes back, the thumbnail view keeps whatever the layout gave it.
                if (bitmap != null)
                    ivVideoThumbnail.post(() -> ivVideoThumbnail.setImageBitmap(bitmap));
            }
        }.start();
    }

    @OnClick(R.id.iv_video_start)
    public void onViewClicked() {
        ivVideoStart.setVisibility(View.GONE);
        ivVideoThumbnail.setVisibility(View.GONE);
        // The path and controller are set only on the tap, so nothing loads until the user asks.
        videoView.setVideoPath(PATH);
        videoView.setMediaController(mController);
        // start waits for the prepared callback, then the scale layout fits the video to the view.
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        });
        // After the end the start image shows again but the thumbnail stays hidden; another tap
        // sets the path again and replays.
        videoView.setOnCompletionListener(mp -> {
            videoView.stopPlayback();
            ivVideoStart.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Full screen is taken to mean landscape, and this flag is what onKeyDown checks.
        mIsFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Portrait height is 220dp turned into pixels by PixelUtils.dip2px; the params are
        // LinearLayout ones, so the group's parent has to be a LinearLayout.
        flVideoGroup.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mIsFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : PixelUtils.dip2px(this, 220)));
        // The scale layout is applied again so the video fills the group's new size.
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape only requests portrait and consumes the key; the rotation that follows
        // comes through onConfigurationChanged, which sets mIsFullScreen back to false.
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mController.setFullScreenIconState(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is set to null after stopping, so a second call here skips the stop.
        if (null != videoView) {
            videoView.stopPlayback();
            videoView = null;
        }
    }

    @Override
    public XPresent<VideoActivity> newP() {
        // This screen has no presenter and returns null from newP.
        return null;
    }
}
