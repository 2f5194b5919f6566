/*
 * Screen for creating a plan in two steps. First the user enters a name and a description, picks a
 * subject from a drop-down filled by the presenter, and adds lessons returned by
 * ChoiceLessonActivity. Tapping the toolbar's right label then swaps the form for a calendar, and
 * tapping it again submits the plan. The label text doubles as the step state, subjectID gates
 * lesson selection, and lessonBeanList collects every lesson that comes back through
 * onActivityResult. On submit each lesson becomes a CommitLessonBean carrying the selected
 * calendar day, and the list is sent as JSON through NewKoPlanPresenter, whose success callback
 * setKOPlaySucceed closes this screen and opens MyKOListActivity.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CommitLessonBean;
import com.tornetec.android.bean.impl.LessonBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.NewKoPlanPresenter;
import com.tornetec.android.ui.adapter.index.ko.LessonChoiceAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.utils.pwUtils.CourseUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class NewKoPlanActivity extends BaseActivity<NewKoPlanPresenter> {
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
    @BindView(R.id.et_new_ko_name)
    EditText etNewKoName;
    @BindView(R.id.et_new_ko_class)
    TextView etNewKoClass;
    @BindView(R.id.et_new_ko_desc)
    EditText etNewKoDesc;
    @BindView(R.id.tv_add_lesson)
    TextView tvAddLesson;
    @BindView(R.id.rv_lesson)
    RecyclerView rvLesson;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.cl_calendar)
    CalendarLayout clCalendar;

    private   LessonChoiceAdapter  lessonChoiceAdapter;


    /**
     * Subject options for the drop-down. The list is empty until getSubscribeTypeSucceed appends
     * the presenter's results, so opening the menu before then passes an empty list.
     */
    private List<SubscribeTypeBean.ResultsBean> subjects = new ArrayList<>();
    /**
     * -1 means no subject has been chosen yet. onViewClicked refuses to open lesson selection
     * while the field holds that value. Once a subject is picked, its id is sent as the plan's
     * subject id string.
     */
    int subjectID = -1;

    /**
     * Lessons returned from the selection screen, appended on every result. Its size decides
     * whether the first step can advance, and each entry becomes one committed item.
     */
    private List<LessonBean> lessonBeanList = new ArrayList<>();

    UserLoginInfoBean userLoginInfoBean;

    {
        // The user is fetched once, when the activity object is constructed, and reused at submit
        // for its guid and numeric id.
        userLoginInfoBean = UserInfoManager.getUser();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title reads "make plan" and the right label starts as "next step". onViewClicked
        // later compares that label text to tell the two steps apart, while the left action just
        // closes the screen.
        setTitleBars("制定计划", "下一步", R.drawable.bg_border_666666_14, view -> finish());
        initList();
        // Loads the subject options; the presenter reports back through getSubscribeTypeSucceed.
        getP().getSubscribeType();
    }

    private void initList() {
        rvLesson.setLayoutManager(new LinearLayoutManager(this));
        lessonChoiceAdapter = new LessonChoiceAdapter(this);
        rvLesson.setAdapter(lessonChoiceAdapter);
        lessonChoiceAdapter.setOnDeleteClickListener(new LessonChoiceAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(LessonBean bean, int pos) {
                // Removes the row at the clicked position through the adapter.
                lessonChoiceAdapter.removeElement(pos);
            }
        });
    }

    @Override
    public NewKoPlanPresenter newP() {
        return new NewKoPlanPresenter();
    }


    /**
     * Starts this screen from the given activity through the XDroidMvp Router, with no extras.
     */
    public static void toNewKoPlanActivity(Activity activity) {
        Router.newIntent(activity)
                .to(NewKoPlanActivity.class)
                .launch();
    }

    /**
     * 创建计划成功
     */
    public void setKOPlaySucceed() {
        // Called by the presenter once the plan is saved. This screen finishes before the plan
        // list opens, so the filled form is not kept underneath it.
        finish();
        MyKOListActivity.toMyKOListActivity(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields and wires the OnClick handler through
        // NewKoPlanActivity_ViewBinding; those fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_ko_plan;
    }

    public void getSubscribeTypeSucceed(SubscribeTypeBean bean) {
        // Appends rather than replaces, so each call adds the returned subjects to those already
        // held.
        subjects.addAll(bean.getResults());
    }


    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> data) {
        // PopupWindow For OtherType
        TypePopupWindow dropMenu = CourseUtils.getInstance().showSubjectTypePw(data, context, "subject");
        // Choosing a subject shows its name in the class field, stores its id in subjectID to
        // unlock lesson selection, and closes the menu. The year and area arguments are ignored
        // here.
        dropMenu.setOnItemOtherSelectedListener(new TypePopupWindow.OnItemOtherSelectedListener() {
            @Override
            public void onItemClick(SubscribeTypeBean.ResultsBean resultsBean, String year, TypeListAreaBean.ResultsBean areaBean) {
                etNewKoClass.setText(resultsBean.getSubjectName());
                subjectID = resultsBean.getSubjectId();
                dropMenu.dismiss();
            }
        });
        // Acts as a toggle: a menu that is showing is dismissed, otherwise it drops down anchored
        // under the subject field.
        if (dropMenu.isShowing()) {
            dropMenu.dismiss();
        } else {
            dropMenu.showAsDropDown(etNewKoClass);
        }
    }

    @OnClick({R.id.tv_toolbar_right_msg, R.id.et_new_ko_class, R.id.tv_add_lesson, R.id.ll_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The subject text and its surrounding row both open the same subject menu.
            case R.id.et_new_ko_class:
            case R.id.ll_subject:
                showSubjectDropMenu(subjects);
                break;
            case R.id.tv_add_lesson:
                // Until a subject is picked, this shows a "choose a subject first" toast instead
                // of opening the chooser, because the chooser is passed the subject id.
                if (subjectID == -1) {
                    ToastUtil.showShort("请先选择科目");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("subjectId", subjectID);

                Intent intent = new Intent(this, ChoiceLessonActivity.class);
                intent.putExtras(bundle);
                // Uses request code 1; the chosen lessons come back through onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_toolbar_right_msg:
                // On a click while the label reads "next step", an empty lesson list shows a
                // "choose lessons first" toast. Otherwise the form is hidden, the calendar is
                // shown and the label becomes "save", so every later click takes the submit branch
                // below.
                if ("下一步".equals(tvToolbarRightMsg.getText().toString().trim())) {
                    if (lessonBeanList.size() == 0) {
                        ToastUtil.showShort("请先选择课程");
                    } else {
                        tvToolbarRightMsg.setText("保存");
                        llInput.setVisibility(View.GONE);
                        clCalendar.setVisibility(View.VISIBLE);
                    }
                } else {
                    Gson gson = new Gson();
                    List<CommitLessonBean> list = new ArrayList<>();
                    for (int i = 0; i < lessonBeanList.size(); i++) {
                        CommitLessonBean commitLessonBean = new CommitLessonBean();
                        // Every lesson gets the same day, the one selected on the calendar. The
                        // date is built by concatenating ints, so a single-digit month or day has
                        // no leading zero.
                        commitLessonBean.setDate(calendarView.getSelectedCalendar().getYear() + "-" +
                                calendarView.getSelectedCalendar().getMonth() + "-" +
                                calendarView.getSelectedCalendar().getDay());
                        // Id and type are turned into strings by concatenating them with an empty
                        // string.
                        commitLessonBean.setItemid(lessonBeanList.get(i).getId() + "");
                        commitLessonBean.setItemtype(lessonBeanList.get(i).getType() + "");
                        list.add(commitLessonBean);
                    }
                    // Serializes the whole list into one JSON array string, which is passed as the
                    // lesson argument.
                    String lession = gson.toJson(list);
                    // Integer.valueOf throws NumberFormatException if the stored user id is not a
                    // plain integer string. The subject id is sent as a string, and the name and
                    // description are sent untrimmed.
                    getP().setKOPlay(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), subjectID + "",
                            etNewKoName.getText().toString(), etNewKoDesc.getText().toString(), lession);
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no Intent is ignored entirely.
        if (data != null) {
            // This branch matches resultCode against TopicsSystemFragment.QUESTION and reads the
            // CHOICE_QUESTION extra. The next branch instead matches requestCode against
            // TopicsSystemFragment.TOPIC and reads CHOICEDATA.
            if (resultCode == TopicsSystemFragment.QUESTION) {
                //选题状态返回值
                Bundle bundle = data.getExtras();
                List<LessonBean> mLessonBeans = (ArrayList<LessonBean>) bundle.getSerializable("CHOICE_QUESTION");
                if (mLessonBeans != null) {
                    // Selections are appended, not merged, so picking the same lesson twice leaves
                    // two entries and produces two committed items.
                    lessonBeanList.addAll(mLessonBeans);
                    // The adapter is handed the whole accumulated list each time.
                    lessonChoiceAdapter.setData(lessonBeanList);
                }
            } else if (requestCode == TopicsSystemFragment.TOPIC) {
                //选题状态返回值
                Bundle bundle = data.getExtras();
                List<LessonBean> mLessonBeans = (ArrayList<LessonBean>) bundle.getSerializable("CHOICEDATA");
                if (mLessonBeans != null) {
                    lessonBeanList.addAll(mLessonBeans);
                    lessonChoiceAdapter.setData(lessonBeanList);
                }

            }
        }
    }
}
