/*
 * Runs a lesson screen that plays a video and shows practice questions for a "thread" value passed
 * in through the intent. initData sets up the views and asks the presenter for a schedule.
 * getKoScheduleListSucceed fills the date list and requests the play list for the first date.
 * getKoPlayListSucceed then takes the first topic's video into PATH, starts a background thumbnail
 * decode, fills the topic and question lists and shows the first question. Tapping the start image
 * plays PATH at the speed shown in tvSpeed. Turning to landscape makes the video full screen, and
 * back then returns to portrait instead of closing.
 */
package com.tornetec.android.ui.activity.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KoPlayContentBean;
import com.tornetec.android.bean.impl.KoScheduleBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.play.KoPlayPresenter;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.adapter.play.ko.PlayContentAdapter;
import com.tornetec.android.ui.adapter.play.ko.PlayTimeAdapter;
import com.tornetec.android.ui.adapter.play.ko.PlayTopicNumAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.PixelUtils;
import com.bumptech.glide.Glide;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.ThumbnailUtils;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;

public class KoPlayActivity extends BaseActivity<KoPlayPresenter> {
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.fl_video_group)
    FrameLayout flVideoGroup;
    @BindView(R.id.iv_video_start)
    ImageView ivVideoStart;
    @BindView(R.id.iv_video_thumbnail)
    ImageView ivVideoThumbnail;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_fraction)
    TextView  tvFraction;
    @BindView(R.id.iv_formula)
    ImageView ivFormula;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.tv_speed)
    TextView  tvSpeed;
    @BindView(R.id.tv_reduce)
    TextView  tvReduce;
    @BindView(R.id.tv_increase)
    TextView  tvIncrease;
    @BindView(R.id.tv_topic_title)
    TextView  tvTopicTitle;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.iv_answer_img)
    ImageView ivAnswerImg;
    @BindView(R.id.tv_answer_msg)
    TextView  tvAnswerMsg;
    @BindView(R.id.iv_topic_img)
    ImageView ivTopicImg;
    @BindView(R.id.rl_play_time)
    RecyclerView    rlPlayTime;
    @BindView(R.id.rl_play_topic)
    RecyclerView    rlPlayTopic;
    @BindView(R.id.rl_topic_num)
    RecyclerView    rlTopicNum;
    @BindView(R.id.iv_problem_play)
    ImageView       ivProblemPlay;
    @BindView(R.id.iv_toolbar_back)
    ImageView       ivToolbarBack;
    @BindView(R.id.tv_temp_title)
    TextView        tvTempTitle;
    @BindView(R.id.iv_title_play)
    ImageView       ivTitlePlay;
    @BindView(R.id.tv_difficulty)
    TextView        tvDifficulty;
    @BindView(R.id.tv_recommend)
    TextView        tvRecommend;

    /**
     * Written only by onConfigurationChanged, so it follows the real orientation; the toolbar back
     * button and the back key read it to decide between rotating and leaving.
     */
    private Boolean           mIsFullScreen = false;
    /**
     * Holds the player only between its prepared and completion callbacks; while it is null, the
     * speed buttons change only the label and startVideo's prepared listener applies it later.
     */
    public MediaPlayer        mPlay;
    private MediaController   mController;
    private ArrayList<View>   mViews;
    /**
     * Sent unchanged with every schedule and play-list request; it stays 0 when the intent has no
     * extras.
     */
    private int               thread;
    /**
     * Speed factor kept between 0.5 and 2 in steps of 0.5; the values are exact in binary, so the
     * bound checks never drift.
     */
    private double            amount        = 1;
    /**
     * Set to the first topic's video by getKoPlayListSucceed and played by startVideo.
     */
    private String            PATH          = "";
    private PlayTimeAdapter   playTimeAdapter;
    private PlayContentAdapter playContentAdapter;
    private PlayTopicNumAdapter playTopicNumAdapter;
    /**
     * Read once when the activity object is built; its id and userguid go with every request this
     * screen makes.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ko_play;
    }

    @Override
    public KoPlayPresenter newP() {
        return new KoPlayPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the Vitamio check fails, nothing below runs, so no views, adapters, controller or
        // request are set up.
        if (!LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        llState.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt gives 0 for a missing key, the same as having no bundle.
            thread = bundle.getInt("thread");
        }
        init();
        // Starts the load chain; the date list and then the first play list are filled from the
        // result.
        getP().getKoScheduleList(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), thread);
    }

    @OnClick({R.id.iv_video_start, R.id.iv_toolbar_back, R.id.iv_toolbar_share, R.id.tv_reduce, R.id.tv_increase,
            R.id.iv_problem_play, R.id.iv_title_play, R.id.iv_answer, R.id.iv_formula, R.id.iv_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_answer:
                // questionBean stays null until a play list with questions arrives or a number is
                // tapped, so the button does nothing before then.
                if (questionBean == null) {
                    break;
                }
                // An answer image wins over the text; whichever is shown is never hidden again
                // here, even after another question is picked.
                if (!TextUtils.isEmpty(questionBean.getAnswer_img())){
                    ivAnswerImg.setVisibility(View.VISIBLE);
                }else {
                    tvAnswerMsg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_formula:
                FormulaQueryActivity.toFormulaQueryActivity(context);
                break;
            case R.id.iv_note:
                MyCollectionActivity.toMyCollectionActivity(context);
                break;
            case R.id.iv_toolbar_back:
                // In full screen this only asks for portrait; onConfigurationChanged then restores
                // the normal layout and mIsFullScreen.
                if (mIsFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mController.setFullScreenIconState(false);
                }else {
                    finish();
                }
                break;
            case R.id.iv_video_start:
                startVideo();
                break;
            case R.id.tv_increase:
                //增加
                if (amount < 2) {
                    amount += 0.5;
                    tvSpeed.setText(""+amount);
                    // the prepared listener applies tvSpeed once playback starts
                    if (mPlay != null) {
                        // The label holds text such as "1.5" from string concatenation, and
                        // Float.valueOf parses it back, so label and player agree.
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
            case R.id.tv_reduce:
                //降低
                if (amount > 0.5) {
                    amount -= 0.5;
                    tvSpeed.setText(""+amount);
                    if (mPlay != null) {
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
        }
    }

    private void init() {
        // The controller is tied to the video frame and hidden until startVideo hands it to
        // videoView.
        mController = new MediaController(this, true, flVideoGroup);
        mViews = new ArrayList<>();
        mController.setVisibility(View.GONE);

        // Horizontal strip of schedule dates; the drawable argument is passed straight to the
        // adapter.
        playTimeAdapter = new PlayTimeAdapter(context, R.drawable.bg_unselect_green_60);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlPlayTime.setLayoutManager(mLayoutManager);
        rlPlayTime.setAdapter(playTimeAdapter);
        rlPlayTime.setNestedScrollingEnabled(false);

        playContentAdapter = new PlayContentAdapter(context);
        rlPlayTopic.setLayoutManager(new LinearLayoutManager(context));
        rlPlayTopic.setAdapter(playContentAdapter);
        rlPlayTopic.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayout = new LinearLayoutManager(context);
        mLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        playTopicNumAdapter = new PlayTopicNumAdapter(context);
        rlTopicNum.setLayoutManager(mLayout);
        rlTopicNum.setAdapter(playTopicNumAdapter);
        rlTopicNum.setNestedScrollingEnabled(false);

        // Tapping a date asks for that date's play list with the same user and thread, so the
        // topic and question lists are refilled for it.
        playTimeAdapter.setRecItemClick(new RecyclerItemCallback<KoScheduleBean.ResultsBean, PlayTimeAdapter.Holder>() {
            @Override
            public void onItemClick(int position, KoScheduleBean.ResultsBean model, int tag, PlayTimeAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                getP().getKoPlayList(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), thread, model.getDate());
            }
        });

        // Tapping a question number repeats the first-question display from getKoPlayListSucceed
        // for the chosen one, and it also becomes the target of the answer button.
        playTopicNumAdapter.setRecItemClick(new RecyclerItemCallback<KoPlayContentBean.ContentBean.QuestionBean, PlayTopicNumAdapter.Holder>() {
            @Override
            public void onItemClick(int position, KoPlayContentBean.ContentBean.QuestionBean model, int tag, PlayTopicNumAdapter.Holder holder) {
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

    private void setData() {
        // The new thread reads PATH once when it runs; calling setData again starts another decode
        // for the current path.
        new Thread() {
            @Override
            public void run() {
                // Decodes the frame off the main thread and posts the bitmap back, because views
                // may only be touched on the UI thread. PATH is read as it stands when this
                // starts, which is after the play list for this screen has set it.
                final Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context, PATH, MediaStore.Images.Thumbnails.MINI_KIND);
                if (bitmap != null) {
                    ivVideoThumbnail.post(() -> ivVideoThumbnail.setImageBitmap(bitmap));
                }
            }
        }.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is treated as full screen; the window flag hides the status bar and the frame
        // is stretched over the whole parent.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsFullScreen = true;
            //设置全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideViews(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoGroup.setLayoutParams(params);
            // Rescales the video to the new frame size; the portrait branch leaves the last layout
            // call as it stands.
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        } else {
            mIsFullScreen = false;
            //取消全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideViews(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(this, 220));
            flVideoGroup.setLayoutParams(params);
        }
    }

    /**
     * Shows or hides every view held in mViews in one pass; with an empty list it changes nothing.
     */
    public void hideViews(boolean isHide) {
        int i;
        if (isHide) {
            //隐藏
            for (i = 0; i < mViews.size(); i++) {
                mViews.get(i).setVisibility(View.GONE);
            }
        } else {
            //显示
            for (i = 0; i < mViews.size(); i++) {
                mViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen the back key is consumed and only rotates to portrait; otherwise the
        // default handling runs, which usually closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mIsFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mController.setFullScreenIconState(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after stopping, so later code must expect videoView to be null once
        // the activity is destroyed.
        if (videoView != null) {
            videoView.destroyDrawingCache();
            videoView.stopPlayback();
            videoView = null;
        }
    }

    /**
     * Plays whatever PATH holds at the moment of the tap; both listeners are set again on every
     * call, replacing the earlier ones.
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
            // Takes the speed from the label, so a speed picked before playback started still
            // applies.
            mp.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString()));
        });

        // When playback ends, the player reference is dropped and the start image comes back, so
        // the next tap calls startVideo again from the beginning.
        videoView.setOnCompletionListener(mp -> {
            videoView.stopPlayback();
            mPlay = null;
            ivVideoStart.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The only launch path shown here; thread travels as the "thread" int extra that initData
     * reads.
     */
    public static void toKoPlayActivity(Activity activity, int thread){
        Router.newIntent(activity).to(KoPlayActivity.class)
                .putInt("thread", thread)
                .launch();
    }

    /**
     * The question whose answer the answer button reveals; set from the first question of a play
     * list or from a tapped number.
     */
    KoPlayContentBean.ContentBean.QuestionBean questionBean;

    public void getKoPlayListSucceed(KoPlayContentBean bean) {
        tvTopicTitle.setText("名称："+bean.getTitle());
        // Only the first topic supplies the video; with no topics, PATH keeps its earlier value
        // and no thumbnail is decoded.
        if (bean.getContent() != null && bean.getContent().getTopic() != null && bean.getContent().getTopic().size() > 0) {
            PATH = bean.getContent().getTopic().get(0).getVideo();
            setData();
        }
        if (bean != null ){
            if (bean.getContent() != null){
                if (bean.getContent().getTopic() != null){
                    playContentAdapter.setData(bean.getContent().getTopic());
                }

                if (bean.getContent().getQuestion() != null){
                    if (bean.getContent().getQuestion().size() > 0){
                        // Marks the first question as chosen before the adapter gets the list,
                        // matching the question shown below.
                        bean.getContent().getQuestion().get(0).setChoice(true);
                    }
                    playTopicNumAdapter.setData(bean.getContent().getQuestion());
                }

                // Shows the first question right away, so the screen has content before any number
                // is tapped.
                if (bean.getContent().getQuestion() != null && bean.getContent().getQuestion().size() > 0){
                    questionBean = bean.getContent().getQuestion().get(0);
                    tvTempTitle.setText(bean.getContent().getQuestion().get(0).getTitle());
                    Glide.with(context).load(bean.getContent().getQuestion().get(0).getQuestion_img()).into(ivTopicImg);
                    tvTitle.setText("【考点】"+bean.getContent().getQuestion().get(0).getKnowledge());
                    Glide.with(context).load(bean.getContent().getQuestion().get(0).getAnswer_img()).into(ivAnswerImg);
                    tvAnswerMsg.setText(bean.getContent().getQuestion().get(0).getAnswer());
                }
            }
        }
    }

    public void getKoScheduleListSucceed(KoScheduleBean bean) {
        // Marks the first date as chosen before the adapter gets the list.
        if (bean.getResults().size()>0){
            bean.getResults().get(0).setChoice(true);
        }
        playTimeAdapter.setData(bean.getResults());
        // Loads the first date's play list without a tap, which leads on to getKoPlayListSucceed.
        if (bean != null && bean.getResults() != null && bean.getResults().size() > 0){
            getP().getKoPlayList(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), thread, bean.getResults().get(0).getDate());
        }
    }
}
