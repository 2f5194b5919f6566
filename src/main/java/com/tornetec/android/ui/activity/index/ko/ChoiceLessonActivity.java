/*
 * Hosts two TopicsSystemFragment tabs for one subject and passes their selections back to its own
 * caller. toChoiceLessonActivity launches it with a subjectId extra, and initData reads that extra
 * and builds the pager. When a child result arrives with request code TopicsSystemFragment.TOPIC
 * or QUESTION, it appends the returned LessonBean list to lessonBeanList. It then returns the
 * whole list under the same key and result code and finishes.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LessonBean;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des:选题
 */
public class ChoiceLessonActivity extends BaseActivity {
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tl_choice_menu)
    TabLayout tlChoiceMenu;
    @BindView(R.id.vp_choice)
    ViewPager vpChoice;

    /**
     * Stays 0 when the activity is started without extras.
     */
    private int subjectId;
    /** 选择的数据列表集合*/
    List<LessonBean> lessonBeanList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt yields 0 if the key is absent, so a missing subjectId reaches the
            // fragments as 0.
            subjectId = extras.getInt("subjectId");
        }
        setTitleBars(getString(R.string.text_choice_lesson));
        initViewPager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through the generated ChoiceLessonActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object newP() {
        // This screen has no presenter, so newP returns null and nothing here calls getP.
        return null;
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are matched by index: tab 0 gets the fragment built with "3" and
        // tab 1 the one built with "1".
        String[] titles = {"真题", "专题"};

        fragments.add(TopicsSystemFragment.newInstance(subjectId, "3"));
        fragments.add(TopicsSystemFragment.newInstance(subjectId, "1"));
        vpChoice.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // With only two pages, a limit of 3 keeps both fragments alive once created, so switching
        // tabs does not rebuild them.
        vpChoice.setOffscreenPageLimit(3);
        // The tabs take their labels from the adapter's page titles, which are the titles array
        // above.
        tlChoiceMenu.setupWithViewPager(vpChoice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_lesson;
    }

    public static void toChoiceLessonActivity(Activity activity, int subjectId) {
        // The subjectId put here is the extra that initData reads back.
        Router.newIntent(activity).to(ChoiceLessonActivity.class).putInt("subjectId", subjectId).launch();
    }

    /** 回调获得选择数据集合*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the result extras to hold an ArrayList<LessonBean> under CHOICEDATA. For
        // example, if 2 lessons come back, lessonBeanList grows by 2 and the caller receives the
        // full list with result code TOPIC.
        if(requestCode == TopicsSystemFragment.TOPIC && data!=null){
            Bundle extras = data.getExtras();
            ArrayList<LessonBean> choiceList = (ArrayList<LessonBean>) extras.getSerializable("CHOICEDATA");
            lessonBeanList.addAll(choiceList);
            Intent intent = new Intent();
            intent.putExtra("CHOICEDATA",(Serializable)lessonBeanList);
            setResult(TopicsSystemFragment.TOPIC,intent);
            finish();
        }
        // Single-question picks from ChoiceQuestionActivity arrive here under CHOICE_QUESTION.
        // They are sent on to this activity's caller with the same key and code.
        if(requestCode == TopicsSystemFragment.QUESTION && data!=null){   // 单题
            Bundle extras = data.getExtras();
            ArrayList<LessonBean> list = (ArrayList<LessonBean>) extras.getSerializable("CHOICE_QUESTION");
            lessonBeanList.addAll(list);
            Intent intent = new Intent();
            intent.putExtra("CHOICE_QUESTION" ,(Serializable)lessonBeanList);
            setResult(TopicsSystemFragment.QUESTION,intent);
            finish();
        }
    }
}
