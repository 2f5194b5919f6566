/*
 * Shows a course example screen with a video player and speed controls, above three lists (content
 * type names, question numbers, intro content) and the selected question's title, images,
 * knowledge point and answer. initData checks the Vitamio libraries, reads the "thread" extra,
 * builds the adapters in init, then asks the presenter for the data. getTopicList takes the loaded
 * TopicPlayBean and sets PATH, the status buttons and the lists, then starts a background
 * thumbnail load. Tapping the start icon calls startVideo, and the prepared MediaPlayer is kept in
 * mPlay so the speed buttons can change it. Orientation changes switch fullscreen on or off, and
 * back in fullscreen returns to portrait instead of leaving.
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
import com.tornetec.android.bean.impl.TopicPlayBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.play.TopicPlayPresenter;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.adapter.play.PlayTopicAdapter;
import com.tornetec.android.ui.adapter.play.ko.PlayTimeAdapter;
import com.tornetec.android.ui.adapter.play.topic.TopicPlayContentAdapter;
import com.tornetec.android.ui.adapter.play.topic.TopicPlayTopicNumAdapter;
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

/**
 * Its presenter comes from newP and is reached through getP.
 */
public class TopicPlayActivity extends BaseActivity<TopicPlayPresenter> {
   /*
   课程例题播放
    */

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;

    @BindView(R.id.fl_video_group)
    FrameLayout flVideoGroup;
    @BindView(R.id.iv_video_thumbnail)
    ImageView ivVideoThumbnail;
    @BindView(R.id.iv_video_start)
    ImageView ivVideoStart;

    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_play_topic)
    RecyclerView rlPlayTopic;
    @BindView(R.id.iv_problem_play)
    ImageView ivProblemPlay;
    @BindView(R.id.rl_topic_num)
    RecyclerView rlTopicNum;
    @BindView(R.id.iv_title_play)
    ImageView ivTitlePlay;
    @BindView(R.id.tv_temp_title)
    TextView tvTempTitle;
    @BindView(R.id.iv_topic_img)
    ImageView ivTopicImg;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.iv_formula)
    ImageView ivFormula;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rl_topic_content)
    RecyclerView rlTopicContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_answer_img)
    ImageView ivAnswerImg;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.tv_answer_msg)
    TextView tvAnswerMsg;
    /**
     * Set in onPrepared and cleared on completion, so a non-null value means a prepared player
     * that speed changes can reach.
     */
    public MediaPlayer mPlay;
    /**
     * Views whose visibility hideViews switches for fullscreen. init creates it as an empty list.
     */
    private ArrayList<View> mViews;
    private MediaController mController;
    /**
     * Identifier read from the "thread" extra, 0 when absent, and passed as the first argument of
     * the presenter request.
     */
    private int thread;

    private TopicPlayTopicNumAdapter playTopicNumAdapter;
    private PlayTimeAdapter playTimeAdapter;
    private TopicPlayContentAdapter topicPlayContentAdapter;

    /**
     * Current playback speed, also shown as text in tvSpeed. onPrepared reads that text back, so
     * the two must stay in step.
     */
    private double amount = 1.0;

    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Video location, empty until getTopicList sets it. Both the thumbnail thread and startVideo
     * read it.
     */
    private String PATH = "";
    private PlayTopicAdapter playTopicAdapter;

    /**
     * Changed only in onConfigurationChanged. The back key and the toolbar back button read it to
     * choose between leaving portrait-fullscreen and finishing.
     */
    private Boolean mIsFullScreen = false;
    /**
     * Collects the type name of each content entry, in order, for the horizontal playTopicAdapter
     * list.
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * The question on display: the first question after loading, then whichever number the user
     * taps.
     */
    TopicPlayBean.ContentBean.QuestionBean questionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the Vitamio libraries are not ready, returns before init and before the request, so
        // nothing on screen is filled.
        if (!LibsChecker.checkVitamioLibs(this))
            return;
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // If there are no extras at all, thread keeps its default of 0.
            thread = bundle.getInt("thread",0);
        }
        init();
        // The user's id is parsed with Integer.valueOf, which throws NumberFormatException if the
        // stored id is not numeric.
        getP().getTopicPlay(thread, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    private void init() {

        // The controller is anchored to the video frame and hidden until startVideo attaches it to
        // the VideoView.
        mController = new MediaController(this, true, flVideoGroup);
        mViews = new ArrayList<>();
        mController.setVisibility(View.GONE);

        playTimeAdapter = new PlayTimeAdapter(context, R.drawable.bg_unselect_green_60);

        playTopicAdapter = new PlayTopicAdapter(context);
        // Each list turns off nested scrolling, so it does not take part in a parent's nested
        // scroll.
        rlPlayTopic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rlPlayTopic.setAdapter(playTopicAdapter);
        rlPlayTopic.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        playTopicNumAdapter = new TopicPlayTopicNumAdapter(context);
        rlTopicNum.setLayoutManager(linearLayoutManager2);
        rlTopicNum.setAdapter(playTopicNumAdapter);
        rlTopicNum.setNestedScrollingEnabled(false);

        topicPlayContentAdapter = new TopicPlayContentAdapter(context);
        rlTopicContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rlTopicContent.setAdapter(topicPlayContentAdapter);
        rlTopicContent.setNestedScrollingEnabled(false);

        // A tap changes only the question text, images and answer. PATH is not changed, so the
        // video that startVideo plays stays the same.
        playTopicNumAdapter.setRecItemClick(new RecyclerItemCallback<TopicPlayBean.ContentBean.QuestionBean, TopicPlayTopicNumAdapter.Holder>() {
            @Override
            public void onItemClick(int position, TopicPlayBean.ContentBean.QuestionBean model, int tag, TopicPlayTopicNumAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                questionBean = model;
                tvTempTitle.setText(model.getTitle());
                Glide.with(context).load(model.getQuestion_img()).into(ivTopicImg);

                tvTitle.setText("【考点】" + model.getKnowledge());

                Glide.with(context).load(model.getAnswer_img()).into(ivAnswerImg);

                tvAnswerMsg.setText(model.getAnswer());
            }
        });
    }

    /**
     * Decodes a thumbnail of PATH on a worker thread, because reading a video frame can be slow.
     * When decoding yields null, for example while PATH is still empty, the thumbnail view keeps
     * its current image.
     */
    private void setData() {
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(context, PATH,
                        MediaStore.Video.Thumbnails.MINI_KIND);
                if (bitmap != null) {
                    // Views may only be touched on the UI thread, so the bitmap is handed over
                    // through post.
                    ivVideoThumbnail.post(() -> ivVideoThumbnail.setImageBitmap(bitmap));
                }
            }
        }.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏了
            mIsFullScreen = true;
            //设置全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //隐藏控件
            hideViews(true);
            // The LinearLayout params make the frame fill both dimensions in landscape. The scale
            // layout below then stretches the video to the new frame.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoGroup.setLayoutParams(layoutParams);
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        } else {
            //竖屏了
            mIsFullScreen = false;
            //取消全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //显示控件
            hideViews(false);
            // Portrait goes back to a fixed 220dp height, converted to pixels for the current
            // screen density. Unlike the landscape branch, the video layout is not recomputed
            // here.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(this, 220));
            flVideoGroup.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets every view in mViews to GONE when isHide is true, and to VISIBLE otherwise.
     */
    public void hideViews(boolean isHide) {
        if (isHide) {
            for (int i = 0; i < mViews.size(); i++) {
                View v = mViews.get(i);
                v.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < mViews.size(); i++) {
                View v = mViews.get(i);
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In fullscreen, Back asks for portrait, resets the controller's fullscreen icon and
        // consumes the event instead of closing. mIsFullScreen is not changed here;
        // onConfigurationChanged changes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mController.setFullScreenIconState(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_play;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because the field is set to null right after playback stops.
        if (videoView != null) {
            videoView.destroyDrawingCache();
            videoView.stopPlayback();
            videoView = null;
        }
    }

    /**
     * Hides the start icon and thumbnail, then loads PATH. Playback begins only in the prepared
     * callback, not when this method returns.
     */
    public void startVideo() {
        ivVideoStart.setVisibility(View.GONE);
        ivVideoThumbnail.setVisibility(View.GONE);
        videoView.setVideoPath(PATH);

        videoView.setMediaController(mController);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Storing the player lets the speed buttons reach it. The speed read from tvSpeed
                // means a speed chosen before preparing still applies; for example, text "1.5"
                // becomes 1.5f.
                TopicPlayActivity.this.mPlay = mp;
                videoView.start();
                videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
                mp.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString()));
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing mPlay stops the speed buttons from touching the stopped player. The
                // start icon reappears so the video can be replayed, while the thumbnail stays
                // hidden.
                videoView.stopPlayback();
                TopicPlayActivity.this.mPlay = null;
                ivVideoStart.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public TopicPlayPresenter newP() {
        return new TopicPlayPresenter();
    }

    @OnClick({2131296602, 2131296593, 2131296595, 2131297123, 2131297024, 2131297055, 2131297176, 2131296954,
            2131296998, 2131297000, 2131296568, 2131296592, 2131296514, 2131296548, 2131296563})
    public void onViewClicked(View view) {
        // Matches on R.id constants. A clicked id with no case here falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_formula:
                FormulaQueryActivity.toFormulaQueryActivity(context);
                break;
            case R.id.iv_video_start:
                startVideo();
                break;
            case R.id.tv_reduce:
                // Speed moves in steps of 0.5 and stays within 0.5 to 2.0. For example, 1.0 goes
                // to 0.5, after which this branch does nothing.
                if (amount > 0.5) {
                    amount -= 0.5;
                    tvSpeed.setText(amount + "");
                    // the player exists only once the video has been prepared
                    if (mPlay != null) {
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
            // Mirror of the reduce branch: from 1.5 the speed goes to 2.0, and after that taps are
            // ignored. amount + "" gives text such as "2.0", which Float.valueOf parses back.
            case R.id.tv_increase:
                if (amount < 2.0) {
                    amount += 0.5;
                    tvSpeed.setText(amount + "");
                    if (mPlay != null) {
                        mPlay.setPlaybackSpeed(Float.valueOf(tvSpeed.getText().toString().trim()));
                    }
                }
                break;
            // Does the same as the Back key in fullscreen. Otherwise it closes the screen.
            case R.id.iv_toolbar_back:
                if (mIsFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mController.setFullScreenIconState(false);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts this activity with the "thread" int that initData reads.
     */
    public static void toTopicPlayActivity(Activity activity, int thread) {
        Router.newIntent(activity)
                .to(TopicPlayActivity.class)
                .putInt("thread", thread)
                .launch();
    }

    /**
     * A null bean or null content leaves the screen unchanged.
     */
    public void getTopicList(TopicPlayBean data) {
        if (data != null) {
            if (data.getContent() != null) {
                List<TopicPlayBean.ContentBean> contentBeans = data.getContent();
                // When content has entries, this intro video is replaced below by the first
                // question's first video, if there is one, so that is what startVideo plays.
                if (contentBeans.size() > 0 && contentBeans.get(0).getIntro() != null && contentBeans.get(0).getIntro().size() > 0) {
                    PATH = contentBeans.get(0).getIntro().get(0).getVideo();
                }

                // For each status flag, a value of 1 picks the "_in" icon and the done label, and
                // any other value picks the "_on" icon and the plain label.
                tvLikeNum.setCompoundDrawables(null, changeBtnTop(data.getIs_priase() == 1 ? R.drawable.ic_like_play_in : R.drawable.ic_like_play_on), null, null);
                tvLikeNum.setText(data.getPriase() + "");

                tvStar.setCompoundDrawables(null, changeBtnTop(data.getIs_collection() == 1 ? R.drawable.ic_star_play_in : R.drawable.ic_star_play_on), null, null);
                tvStar.setText(data.getIs_collection() == 1 ? "已收藏" : "收藏");

                tvCollection.setCompoundDrawables(null, changeBtnTop(data.getIs_know() == 1 ? R.drawable.ic_collection_play_in : R.drawable.ic_collection_play_on), null, null);
                tvCollection.setText(data.getIs_know() == 1 ? "已掌握" : "掌握");

                tvDownload.setCompoundDrawables(null, changeBtnTop(data.getIs_down() == 1 ? R.drawable.ic_download_play_in : R.drawable.ic_download_play_on), null, null);
                tvDownload.setText(data.getIs_down() == 1 ? "已缓存" : "缓存");

                // Only the first content entry feeds the intro list and the question number list.
                // Later entries add only their type names below.
                if (data.getContent().size() > 0) {
                    topicPlayContentAdapter.setData(data.getContent().get(0).getIntro());
                    playTopicNumAdapter.setData(data.getContent().get(0).getQuestion());
                    if (data.getContent().get(0).getQuestion() != null) {
                        if (data.getContent().get(0).getQuestion().size() > 0) {
                            // Shows the first question the same way the number click handler does,
                            // so the screen starts with question one.
                            questionBean = data.getContent().get(0).getQuestion().get(0);
                            if (questionBean.getVideos() != null && questionBean.getVideos().size() > 0) {
                                PATH = questionBean.getVideos().get(0);
                            }
                            tvTempTitle.setText(questionBean.getTitle());
                            Glide.with(context).load(questionBean.getQuestion_img()).into(ivTopicImg);

                            tvTitle.setText("【考点】" + questionBean.getKnowledge());

                            Glide.with(context).load(questionBean.getAnswer_img()).into(ivAnswerImg);

                            tvAnswerMsg.setText(questionBean.getAnswer());
                        }
                    }
                }
                // Runs after PATH has its final value, so the thumbnail is taken from the same
                // video that startVideo will play.
                setData();
                for (int i = 0; i < data.getContent().size(); i++) {
                    typeList.add(data.getContent().get(i).getTypename());
                }
                playTopicAdapter.setData(typeList);
            }
        }

    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to the
     * drawable's minimum size. Without this the icon would have empty bounds and would not show.
     */
    private Drawable changeBtnTop(int icon) {
        Drawable drawableTop = getResources().getDrawable(icon);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        return drawableTop;
    }
}
