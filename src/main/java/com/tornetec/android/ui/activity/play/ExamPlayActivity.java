/*
 * Plays an exam question's video with Vitamio and shows a tab pager of question and comment
 * fragments below it, with like, star, collection, download and error buttons. initData reads the
 * "thread" id that toExamPlayActivity puts in the intent, builds the pager and the media
 * controller, then asks the presenter for the content. getExamList takes the first video as PATH,
 * loads a thumbnail on a background thread and draws each button from its 0/1 flag. A button tap
 * sends the flipped flag through doAttentionOperation, and doAttentionOperationSucceed requests
 * the whole content again so the buttons redraw from the new state. Playback starts only from the
 * start button, and landscape switches to full screen until back or the toolbar arrow rotates to
 * portrait.
 */
package com.tornetec.android.ui.activity.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamPlayContentBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.play.ExamPlayPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.play.ExamCommentsFragment;
import com.tornetec.android.ui.fragment.play.ExamTitleFragment;
import com.tornetec.android.utils.PixelUtils;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.ThumbnailUtils;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class ExamPlayActivity extends BaseActivity<ExamPlayPresenter> {
    @BindView(R.id.tl_teacher_detail_menu)
    TabLayout mTlTeacherDetailMenu;
    @BindView(R.id.vp_teacher_detail_container)
    ViewPager mVpTeacherDetailContainer;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.iv_video_thumbnail)
    ImageView ivVideoThumbnail;
    @BindView(R.id.iv_video_start)
    ImageView ivVideoStart;
    @BindView(R.id.fl_video_group)
    FrameLayout flVideoGroup;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    /**
     * Video path taken from the first entry of the loaded video list. It stays empty until
     * getExamList has run, and both the thumbnail and playback read it.
     */
    private String PATH = "";
    /**
     * True while the landscape layout is shown. onKeyDown and the toolbar back arrow check it so
     * they rotate back instead of finishing.
     */
    private Boolean mIsFullScreen = false;
    /**
     * Player handed over in the prepared callback and cleared on completion; speed taps reach
     * playback only while it is non-null.
     */
    public MediaPlayer mPlay;
    /**
     * Controller anchored in flVideoGroup. It is built hidden in init and attached to the video
     * view in startVideo.
     */
    private MediaController mController;
    /**
     * Views that hideViews toggles on rotation: the tab strip and the pager.
     */
    private ArrayList<View> mViews;
    /**
     * Current playback speed, starting at 1. The speed buttons keep it in steps of 0.5 between 0.5
     * and 2.0.
     */
    private double amount = 1;
    private UserLoginInfoBean userLoginInfoBean;
    /**
     * Question id from the launching intent, sent with every content request. It stays 0 when the
     * intent has no extras.
     */
    private int thread;
    /** The question last loaded, whose states the like, star, collect and download taps turn over. */
    private ExamPlayContentBean mContent;
    /**
     * Comments tab fragment, kept so that getExamList can point it at the loaded question's id.
     */
    private ExamCommentsFragment mComments;

    {
        // Reads the signed-in user when the object is constructed, before initData. Every
        // presenter request uses its guid and its id parsed as an integer.
        userLoginInfoBean = UserInfoManager.getUser();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the Vitamio check fails, all setup below is skipped: no pager, no controller and no
        // content request.
        if (!LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            thread = bundle.getInt("thread");
        }
        // The pager must exist before content arrives because getExamList calls mComments. init
        // creates the controller that the key and click handlers use later.
        initViewPager();
        init();
        // Integer.valueOf throws NumberFormatException if the stored user id is not numeric.
        getP().getExamPlay(thread, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
    }

    private void init() {
        // The third argument places the controller inside the video frame.
        mController = new MediaController(this, true, flVideoGroup);
        mViews = new ArrayList<View>();
        mViews.add(mTlTeacherDetailMenu);
        mViews.add(mVpTeacherDetailContainer);
        mController.setVisibility(View.GONE);
    }

    /**
     * Decodes a frame from PATH on a worker thread because that can be slow. The bitmap is then
     * posted to the image view so the view is touched only on the main thread. A null bitmap
     * leaves the view unchanged.
     */
    private void setData() {
        new Thread() {
            public void run() {
                final Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context, PATH, MediaStore.Images.Thumbnails.MINI_KIND);
                if (bitmap != null)
                    ivVideoThumbnail.post(() -> {
                                ivVideoThumbnail.setImageBitmap(bitmap);
                            }
                    );
            }
        }.start();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the full-screen window flag, hides the tabs and pager, and makes the
        // video frame fill the layout with the video rescaled. Portrait clears the flag, restores
        // the views and sets the frame back to 220 dp, for example 660 px at density 3.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsFullScreen = true;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideViews(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoGroup.setLayoutParams(params);
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        } else {
            mIsFullScreen = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideViews(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    PixelUtils.dip2px(this, 220));
            flVideoGroup.setLayoutParams(params);
        }
    }

    /**
     * Shows or hides all views in mViews together.
     */
    public void hideViews(boolean isHide) {
        if (isHide) {
            for (int i = 0; i < mViews.size(); i++) {
                mViews.get(i).setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < mViews.size(); i++) {
                mViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen, back returns to portrait instead of closing the screen
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Resets the controller's full-screen icon to match the portrait layout that
            // onConfigurationChanged then applies.
            mController.setFullScreenIconState(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and drops the reference. The null check avoids a failure when videoView
        // has already been cleared, for example by unbind.
        if (null != videoView) {
            videoView.destroyDrawingCache();
            videoView.stopPlayback();
            videoView = null;
        }
    }

    @Override
    public ExamPlayPresenter newP() {
        return new ExamPlayPresenter();
    }

    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        // Titles pair up by index with the fragments added below: question first, comments second.
        String[] titles = new String[]{"题目", "评论(173)"};
        list.add(ExamTitleFragment.newInstance());
        // The assignment inside add keeps the comments fragment for getExamList.
        list.add(mComments = ExamCommentsFragment.newInstance());
        mVpTeacherDetailContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), list, titles));
        // Links the tabs to the pager so the tab titles come from the adapter.
        mTlTeacherDetailMenu.setupWithViewPager(mVpTeacherDetailContainer);
    }


    @OnClick({R.id.iv_video_start, R.id.iv_toolbar_back, R.id.iv_toolbar_share, R.id.tv_like_num, R.id.tv_star, R.id.tv_collection, R.id.tv_download, R.id.tv_error, R.id.tv_reduce, R.id.tv_increase})
    public void onViewClicked(View view) {
        // Before any content has loaded, taps on the five state buttons are ignored because each
        // one reads mContent. Start, back, share and speed taps still run.
        if (mContent == null && (view == tvLikeNum || view == tvStar || view == tvCollection || view == tvDownload || view == tvError)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_video_start:
                startVideo();
                break;
            case R.id.iv_toolbar_back:
                // Same rule as onKeyDown: in full screen the arrow rotates to portrait instead of
                // finishing.
                if (mIsFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mController.setFullScreenIconState(false);
                    return;
                }
                finish();
                break;
            case R.id.iv_toolbar_share:
                break;
            case R.id.tv_like_num:
                // Each state button sends the question id, its own fixed code and the flipped
                // flag. A current flag of 1 sends "0" and any other value sends "1"; the error
                // button always sends "1".
                doAttentionOperation(mContent.getId() + "", "1", mContent.getIs_priase() == 1 ? "0" : "1");
                break;
            case R.id.tv_star:
                doAttentionOperation(mContent.getId() + "", "2", mContent.getIs_collection() == 1 ? "0" : "1");
                break;
            case R.id.tv_collection:
                doAttentionOperation(mContent.getId() + "", "4", mContent.getIs_know() == 1 ? "0" : "1");
                break;
            case R.id.tv_download:
                doAttentionOperation(mContent.getId() + "", "5", mContent.getIs_down() == 1 ? "0" : "1");
                break;
            case R.id.tv_error:
                doAttentionOperation(mContent.getId() + "", "6", "1");
                break;
            case R.id.tv_reduce:
                // Lowers speed by 0.5 while it is above 0.5, for example 1.0 → 0.5.
                if (amount > 0.5) {
                    amount -= 0.5;
                    // The speed is read back from tvSpeed's text, so the label and the player stay
                    // equal. If no player is prepared yet, the label's value is applied in
                    // startVideo's prepared callback.
                    tvSpeed.setText(amount + "");
                    if (mPlay != null) {
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
            case R.id.tv_increase:
                // Raises the speed by 0.5 while it is below 2.0. For example, 1.5 → 2.0, and a
                // further tap leaves it at 2.0.
                if (amount < 2.0) {
                    amount += 0.5;
                    tvSpeed.setText(amount + "");
                    if (mPlay != null) {
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
        }
    }

    /**
     * Hides the start button and thumbnail, loads PATH and attaches the controller. Playback
     * begins only in the prepared callback, which also applies the speed shown in tvSpeed. On
     * completion playback stops and mPlay is cleared, so speed taps no longer touch a finished
     * player, and the start button comes back for another run.
     */
    public void startVideo() {
        ivVideoStart.setVisibility(View.GONE);
        ivVideoThumbnail.setVisibility(View.GONE);
        videoView.setVideoPath(PATH);
        videoView.setMediaController(mController);
        videoView.setOnPreparedListener(mp -> {
            this.mPlay = mp;
            videoView.start();
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
            mp.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
        });
        videoView.setOnCompletionListener(mediaPlayer -> {
            videoView.stopPlayback();
            mPlay = null;
            ivVideoStart.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The "thread" key must match the one initData reads.
     */
    public static void toExamPlayActivity(Activity activity, int thread) {
        Router.newIntent(activity)
                .to(ExamPlayActivity.class)
                .putInt("thread", thread)
                .launch();
    }

    /**
     * Content with a null or empty video list is ignored entirely, which leaves PATH, mContent and
     * the buttons unchanged. Otherwise every call redraws all button icons and labels from the new
     * flags.
     */
    public void getExamList(ExamPlayContentBean content) {
        if (null != content && null != content.getVideos() && !content.getVideos().isEmpty()) {
            PATH = content.getVideos().get(0);
            setData();
            mContent = content;
            mComments.updateDataSource(content.getId() + "");
            // A flag of 1 selects the "in" drawable and label, any other value the "on" one. The
            // like count is shown whoever liked.
            tvLikeNum.setCompoundDrawables(null, changeBtnTop(content.getIs_priase() == 1 ? R.drawable.ic_like_play_in : R.drawable.ic_like_play_on), null, null);
            tvLikeNum.setText(content.getPriase() + "");
            tvStar.setCompoundDrawables(null, changeBtnTop(content.getIs_collection() == 1 ? R.drawable.ic_star_play_in : R.drawable.ic_star_play_on), null, null);
            tvStar.setText(content.getIs_collection() == 1 ? "已收藏" : "收藏");
            tvCollection.setCompoundDrawables(null, changeBtnTop(content.getIs_know() == 1 ? R.drawable.ic_collection_play_in : R.drawable.ic_collection_play_on), null, null);
            tvCollection.setText(content.getIs_know() == 1 ? "已掌握" : "掌握");
            tvDownload.setCompoundDrawables(null, changeBtnTop(content.getIs_down() == 1 ? R.drawable.ic_download_play_in : R.drawable.ic_download_play_on), null, null);
            tvDownload.setText(content.getIs_down() == 1 ? "已缓存" : "缓存");
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size;
     * without them the icon is not drawn.
     */
    private Drawable changeBtnTop(int image) {
        Drawable drawable = getResources().getDrawable(image);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Sends the toggle with the current user's guid and numeric id. The last argument is always
     * "0".
     */
    public void doAttentionOperation(String aimqid, String isDo, String isKnow) {
        getP().doAttentionOperation(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId())
                , aimqid
                , isDo
                , isKnow
                , "0");
    }

    /**
     * Requests the whole question again, so flags and counts come from the presenter rather than
     * being flipped locally.
     */
    public void doAttentionOperationSucceed() {
        getP().getExamPlay(thread, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));

    }
}
