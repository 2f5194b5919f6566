/*
 * Plays one lesson video and shows the questions, intro content and the user's state for the
 * thread id passed in the launch intent. initData checks the Vitamio libraries, reads the "thread"
 * extra, builds the lists in init, then asks the presenter for data. getPlayListSucceed takes a
 * SystemPlayBean, fills the lists and state labels, chooses the video path PATH and grabs a
 * thumbnail in the background. Tapping the start icon runs startVideo, whose prepared MediaPlayer
 * is kept in mPlay so the speed buttons can change the rate during playback. Landscape switches
 * the video area to full screen, and while in full screen both back actions return to portrait
 * instead of leaving.
 */
package com.tornetec.android.ui.activity.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SystemPlayBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.play.SystemPlayPresenter;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.adapter.play.PlayTopicAdapter;
import com.tornetec.android.ui.adapter.play.system.SystemPlayContentAdapter;
import com.tornetec.android.ui.adapter.play.system.SystemPlayTimeAdapter;
import com.tornetec.android.ui.adapter.play.system.SystemPlayTopicNumAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.PixelUtils;
import com.bumptech.glide.Glide;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.ThumbnailUtils;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class SystemPlayActivity extends BaseActivity<SystemPlayPresenter> {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_title_play)
    ImageView ivTitlePlay;
    @BindView(R.id.iv_problem_play)
    ImageView ivProblemPlay;
    @BindView(R.id.iv_formula)
    ImageView ivFormula;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_play_topic)
    RecyclerView rlPlayTopic;
    @BindView(R.id.rl_topic_num)
    RecyclerView rlTopicNum;
    @BindView(R.id.rl_system_content)
    RecyclerView rlSystemContent;
    @BindView(R.id.rl_play_system)
    RecyclerView rlPlaySystem;
    @BindView(R.id.iv_video_thumbnail)
    ImageView ivVideoThumbnail;
    @BindView(R.id.iv_video_start)
    ImageView ivVideoStart;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.fl_video_group)
    FrameLayout flVideoGroup;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_answer_img)
    ImageView ivAnswerImg;
    @BindView(R.id.tv_answer_msg)
    TextView tvAnswerMsg;
    @BindView(R.id.tv_temp_title)
    TextView tvTempTitle;
    @BindView(R.id.iv_topic_img)
    ImageView ivTopicImg;

    /**
     * Views that hideViews hides in landscape and shows again in portrait; the list is created
     * empty in init.
     */
    private ArrayList<View> mViews;
    /**
     * Built in init around flVideoGroup and attached to the VideoView in startVideo; its
     * full-screen icon is reset whenever the back actions leave full screen.
     */
    private MediaController mController;
    /**
     * Set only in the prepared listener and cleared on completion, so while it is null the speed
     * buttons change only the label and amount.
     */
    public MediaPlayer mPlay;
    /**
     * Read from the "thread" extra; it stays 0 when there are no extras, and Bundle.getInt also
     * gives 0 when the key is absent.
     */
    private int thread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public SystemPlayPresenter newP() {
        return new SystemPlayPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the check returns false, init and the data request never run, so the adapters and
        // controller stay null.
        if (!LibsChecker.checkVitamioLibs(this))
            return;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            thread = bundle.getInt("thread");
        init();
        // The numeric user id is parsed with Integer.valueOf, so an id that is not a number throws
        // NumberFormatException here.
        getP().getSystemPlay(thread, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    private PlayTopicAdapter playTopicAdapter;
    private SystemPlayTimeAdapter playTimeAdapter;
    private SystemPlayContentAdapter playContentAdapter;
    private SystemPlayTopicNumAdapter playTopicNumAdapter;
    /**
     * Must run before getPlayListSucceed, which fills the adapters created here, and before any
     * tap on the video or back icon, which use mController.
     */
    private void init(){
        mController = new MediaController(this, true, flVideoGroup);
        mViews = new ArrayList();
        mController.setVisibility(View.GONE);

        playTimeAdapter = new SystemPlayTimeAdapter(context, R.drawable.bg_unselect_green_60);

        playTopicAdapter = new PlayTopicAdapter(context);
        rlPlayTopic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rlPlayTopic.setAdapter(playTopicAdapter);
        // Nested scrolling is turned off on each list so scroll gestures go to the enclosing
        // scrolling parent.
        rlPlayTopic.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        playTopicNumAdapter = new SystemPlayTopicNumAdapter(context);
        rlTopicNum.setLayoutManager(layoutManager2);
        rlTopicNum.setAdapter(playTopicNumAdapter);
        rlTopicNum.setNestedScrollingEnabled(false);

        playContentAdapter = new SystemPlayContentAdapter(context);
        rlSystemContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rlSystemContent.setAdapter(playContentAdapter);
        rlSystemContent.setNestedScrollingEnabled(false);

        // A tap on a question number makes that question the shown one and refreshes the same
        // title, images, knowledge line and answer that getPlayListSucceed sets for the first
        // question. PATH is not changed, so the video stays the same.
        playTopicNumAdapter.setRecItemClick(new RecyclerItemCallback<SystemPlayBean.ContentBean.QuestionBean, SystemPlayTopicNumAdapter.Holder>() {
            @Override
            public void onItemClick(int position, SystemPlayBean.ContentBean.QuestionBean model, int tag, SystemPlayTopicNumAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                questionBean = model;
                tvTempTitle.setText(model.getTitle());
                Glide.with(context).load(model.getQuestion_img()).into(ivTopicImg);
                tvTitle.setText("【考点】"+model.getKnowledge());
                Glide.with(context).load(model.getAnswer_img()).into(ivAnswerImg);
                tvAnswerMsg.setText(model.getAnswer());
            }
        });
    }

    /**
     * Chosen in getPlayListSucceed and read by both setData and startVideo.
     */
    private String PATH = "";

    /**
     * The frame is pulled from the video on a worker thread. The bitmap is posted back to the
     * ImageView so the view is only touched on the main thread. A null result leaves the current
     * image in place.
     */
    private void setData() {
        // 获取视频文件截图
        new Thread() {
            @Override
            public void run() {
                final Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context, PATH, MediaStore.Images.Thumbnails.MINI_KIND);
                if (bitmap != null) {
                    ivVideoThumbnail.post(() -> ivVideoThumbnail.setImageBitmap(bitmap));
                }
            }
        }.start();
    }

    /**
     * Taps are routed by view id; an id with no case below is ignored.
     */
    @OnClick({2131296602, 2131296593, 2131296595, 2131297123, 2131297024, 2131297055, 2131297176, 2131296954,
            2131296998, 2131297000, 2131296568, 2131296592, 2131296514, 2131296548, 2131296563
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_formula:
                FormulaQueryActivity.toFormulaQueryActivity(context);
                break;
            case R.id.iv_video_start:
                startVideo();
                break;
            case R.id.iv_toolbar_back:
                // In full screen the toolbar back only requests portrait. The layout itself is
                // switched back in onConfigurationChanged when the orientation change arrives
                // there.
                if (mIsFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mController.setFullScreenIconState(false);
                }else {
                    finish();
                }
                break;
            case R.id.tv_increase:
                // Speed moves in 0.5 steps and the shown range is 0.5 to 2.0. From 1.0, two
                // increases reach 2.0 and further ones are ignored. One reduction from 1.0 reaches
                // 0.5.
                if (amount < 2.0){
                    amount += 0.5;
                    // The label is what the player reads, both here and in startVideo. It must
                    // stay a number that Float.valueOf can parse, such as "1.5" from the double.
                    tvSpeed.setText(amount+"");
                    if (mPlay != null)
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                }
                break;
            case R.id.tv_reduce:
                if (amount > 0.5){
                    amount -= 0.5;
                    tvSpeed.setText(amount + "");
                    if (mPlay != null)
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                }
                break;
            case R.id.iv_note:
                MyCollectionActivity.toMyCollectionActivity(context);
                break;
        }
    }


    /**
     * True only between a landscape and a portrait configuration change, and checked by both back
     * actions.
     */
    private Boolean mIsFullScreen = false;
    /**
     * The question currently on screen: the first question after loading, or the last one tapped.
     */
    SystemPlayBean.ContentBean.QuestionBean questionBean;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the window full screen, hides mViews, stretches the video group to fill
        // its parent and scales the video to it. Portrait undoes the first three and gives the
        // group a height of 220 dp converted to pixels.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsFullScreen = true;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 隐藏控件
            hideViews(mIsFullScreen);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoGroup.setLayoutParams(params);
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        } else {
            mIsFullScreen = false;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideViews(mIsFullScreen);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(this, 220));
            flVideoGroup.setLayoutParams(params);
        }
    }

    public void hideViews(boolean isFullScreen) {
        if (isFullScreen) {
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
        // The back key is consumed only while in full screen, where it requests portrait.
        // Otherwise the default handling, such as finishing, takes place.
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
        // videoView is nulled after playback stops, so the null check keeps a later pass from
        // touching it again.
        if (videoView != null) {
            videoView.destroyDrawingCache();
            videoView.stopPlayback();
            videoView = null;
        }
    }

    /**
     * Both listeners are set again on each tap. The prepared one applies the current label speed,
     * so a speed picked before starting takes effect at once. On completion mPlay is cleared and
     * only the start icon comes back; the thumbnail stays hidden.
     */
    public void startVideo() {
        ivVideoStart.setVisibility(View.GONE);
        ivVideoThumbnail.setVisibility(View.GONE);
        videoView.setVideoPath(PATH);
        videoView.setMediaController(mController);
        videoView.setOnPreparedListener(mp -> {
            mPlay = mp;
            videoView.start();
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
            mp.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString()));
        });
        videoView.setOnCompletionListener(mdp -> {
            videoView.stopPlayback();
            mPlay = null;
            ivVideoStart.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Puts the id under the "thread" key that initData reads back.
     */
    public static void  toSystemPlayActivity(Activity context,int thread) {
        Router.newIntent(context).to(SystemPlayActivity.class)
                .putInt("thread",thread)
                .launch();
    }


    /**
     * Filled by getPlayListSucceed with each content entry's type name, in content order, for the
     * horizontal topic list.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * A null bean or null content list changes nothing. The first content's first question video
     * wins over its first intro video. For example, with intro [a] and question videos [b], PATH
     * ends as b, and with no questions it stays a. Each state flag equal to 1 picks the "_in" icon
     * and the first label text, and any other value picks the "_on" icon and the second text.
     */
    public void getPlayListSucceed(SystemPlayBean systemPlayBean) {
        if(systemPlayBean != null && systemPlayBean.getContent() !=null) {
            if (systemPlayBean.getContent().size() > 0 && systemPlayBean.getContent().get(0).getIntro() != null
                    && systemPlayBean.getContent().get(0).getIntro().size() > 0) {
                // Taken from the first intro entry of the first content when there is one. The value is
                // overwritten below when the first content has a question.
                PATH = systemPlayBean.getContent().get(0).getIntro().get(0).getVideo();
            }
            tvLikeNum.setCompoundDrawables(null,changeBtnTop( systemPlayBean.getIs_priase()==1?
                    R.drawable.ic_like_play_in:R.drawable.ic_like_play_on),null,null);
                        // The count is shown whoever praised.
                        tvLikeNum.setText(systemPlayBean.getPriase()+"");

            tvStar.setCompoundDrawables(null,changeBtnTop(systemPlayBean.getIs_collection()==1?R.drawable.ic_star_play_in:
                    R.drawable.ic_star_play_on),null,null);
            tvStar.setText(systemPlayBean.getIs_collection() == 1?"已收藏":"收藏");

            tvCollection.setCompoundDrawables(null,changeBtnTop(systemPlayBean.getIs_know()==1?R.drawable.ic_collection_play_in:
                    R.drawable.ic_collection_play_on),null,null);
            tvCollection.setText(systemPlayBean.getIs_know() == 1?"已掌握":"掌握");

            tvDownload.setCompoundDrawables(null,changeBtnTop(systemPlayBean.getIs_down()==1?R.drawable.ic_download_play_in:
                    R.drawable.ic_download_play_on),null,null);
            tvDownload.setText(systemPlayBean.getIs_down()==1?"已缓存":"缓存");

            // Only the first content entry feeds the intro and question lists; the adapters are
            // given those lists even when they are null.
            if(systemPlayBean.getContent().size() > 0){
                if (systemPlayBean.getContent().get(0).getQuestion() != null && systemPlayBean.getContent().get(0).getQuestion().size() > 0
                        && systemPlayBean.getContent().get(0).getQuestion().get(0).getVideos() != null
                        && systemPlayBean.getContent().get(0).getQuestion().get(0).getVideos().size() > 0) {
                    PATH = systemPlayBean.getContent().get(0).getQuestion().get(0).getVideos().get(0);
                }
                playContentAdapter.setData(systemPlayBean.getContent().get(0).getIntro());
                playTopicNumAdapter.setData(systemPlayBean.getContent().get(0).getQuestion());
                if(systemPlayBean.getContent().get(0).getQuestion() !=null && systemPlayBean.getContent().get(0).getQuestion().size() > 0){
                   questionBean = systemPlayBean.getContent().get(0).getQuestion().get(0);
                    tvTempTitle.setText(questionBean.getTitle());
                    Glide.with(context).load(questionBean.getQuestion_img()).into(ivTopicImg);
                    tvTitle.setText("【考点】"+questionBean.getKnowledge());
                    Glide.with(context).load(questionBean.getAnswer_img()).into(ivAnswerImg);
                    tvAnswerMsg.setText(questionBean.getAnswer());
                }
            }
            // Every content entry contributes a type name, not just the first.
            for (int i = 0; i < systemPlayBean.getContent().size(); i++) {
                typeList.add(systemPlayBean.getContent().get(i).getTypename());
            }
            playTopicAdapter.setData(typeList);
            // Runs after PATH has been chosen, so the thumbnail is taken from the chosen video.
            setData();
        }
    }

    /**
     * setCompoundDrawables draws nothing useful unless the drawable has bounds, so the bounds are
     * set here from the drawable's minimum size.
     */
    private Drawable changeBtnTop(int id){
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Current playback speed, kept in step with the tvSpeed label and starting at 1. Steps of 0.5
     * are exact in binary, so the limit checks against 2.0 and 0.5 compare exactly.
     */
    private double amount = 1;

}
