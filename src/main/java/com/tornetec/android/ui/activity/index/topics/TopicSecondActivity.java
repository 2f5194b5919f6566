/*
 * Lists either topics or study items under a subject, filtered by classification and by mastery
 * status. The defType extra decides which adapter initList installs, which presenter call loadList
 * makes, and which detail mode an item tap opens. Tapping the classification label asks the
 * presenter for the type list, which comes back to getListSuc and is shown as a popup; tapping the
 * status label shows a fixed two-option popup. Each selection stores its filter id and reloads,
 * and the presenter's success callbacks replace the whole list as a single page.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.topics.TopicSecondPresenter;
import com.tornetec.android.ui.adapter.index.system.SystemCourseAdapter;
import com.tornetec.android.ui.adapter.index.topics.TopicSecondListAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicSecondActivity extends BaseActivity<TopicSecondPresenter> {
    private TopicSecondListAdapter mTopicSecondListAdapter;
    @BindView(R.id.tv_course_back)
    TextView mTvCourseBack;
    @BindView(R.id.tv_course_class)
    TextView mTvCourseClass;
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;
    @BindView(R.id.xlv_course_list)
    XRecyclerContentLayout mXlvCourseList;
    /**
     * Defaults to kind "1" (topics), but initData overwrites it with the intent extra.
     */
    private String defType = "1";
    private String mSubjectID;
    private String mGradeID;
    /**
     * mTypeID and mType stay null until the user picks a classification or a status, and are
     * passed to the presenter as they are.
     */
    private String mTypeID;
    private String mType;

    private String mTopicSortId;

    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private SystemCourseAdapter systemCourseAdapter;

    @Override

    public void initData(Bundle savedInstanceState) {
        if(getIntent()!= null){
            mSubjectID = getIntent().getStringExtra("subjectId");
            defType =getIntent().getStringExtra("defType");
            mTopicSortId = getIntent().getStringExtra("topicSortId");
            mGradeID = getIntent().getStringExtra("gradeID");
        }
        mTvCourseClass.setText(getString(R.string.text_classification));
        mTvCourseType.setText(R.string.text_handler_status);
        // initList must come after defType is read, because the adapter it installs depends on
        // that value; loadList then fills that adapter.
        initList();
        loadList();
        // Clears the back label's text; the view still handles taps through onClick.
        mTvCourseBack.setText(null);
    }

    // defType "1" loads the topic list, "2" the study list
    private void loadList() {
  // Both calls pass the current filters, so a reload after a selection fetches the filtered list;
  // kind "1" also sends the grade id, while kind "2" sends the logged-in user's id instead.
  if(defType.equals("1")){
      getP().postTopicSecondList(mSubjectID,mTypeID,mGradeID,mType,mTopicSortId);
  }else if(defType.equals("2")){
      getP().getStudyList(mSubjectID,mTypeID,mType,UserInfoManager.getUser().getId(),mTopicSortId);

  }
        mXlvCourseList.showLoading();

    }

    private void initList() {
        mXlvCourseList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        setDefRecyclerView(mXlvCourseList);
        if(defType.equals("1")){
            mTopicSecondListAdapter = new TopicSecondListAdapter(context);
            mXlvCourseList.getRecyclerView().setAdapter(mTopicSecondListAdapter);
            // Topic taps open the detail screen in mode "1", with the item id as a string.
            mTopicSecondListAdapter.setOnItemClickListener((position, model)-> {
                TopicsDetailActivity.toTopicsDetailActivity(context,"1",""+model.getId());
            });
        }else if(defType.equals("2")){
            systemCourseAdapter = new SystemCourseAdapter(context,R.color.orange_color);
            mXlvCourseList.getRecyclerView().setAdapter(systemCourseAdapter);
            systemCourseAdapter.setRecItemClick(new RecyclerItemCallback<StudyListBean.ResultsBean, SystemCourseAdapter.IndexSystemReviewHolder>() {
                @Override
                public void onItemClick(int position, StudyListBean.ResultsBean model, int tag, SystemCourseAdapter.IndexSystemReviewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Study taps open the same detail screen in mode "2".
                    TopicsDetailActivity.toTopicsDetailActivity(context,"2",""+model.getId());
                }
            });

        }

        mXlvCourseList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reissues the request with the current filters.
                loadList();
            }

            @Override
            public void onLoadMore(int page) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_second;
    }

    @Override
    public TopicSecondPresenter newP() {
        return new TopicSecondPresenter();
    }

    public static void toTopicSecondActivity(Activity activity,String gradeID,String subjectId,String topicSortId,String defType){
        Router.newIntent(activity).to(TopicSecondActivity.class).putString("gradeID",gradeID).putString("subjectId",subjectId).putString("topicSortId",topicSortId).putString("defType",defType).launch();
    }

    public void postTopicSecondListSuc(TopicSecondListBean model) {
        // Results come back as one block, so the list is set to page 1 of 1 and its data replaced,
        // not appended.
        mXlvCourseList.getRecyclerView().setPage(1,1);
        mTopicSecondListAdapter.setData(model.getResults());
    }

    public void postStudySecondListSuc(StudyListBean model) {
        mXlvCourseList.getRecyclerView().setPage(1,1);
        systemCourseAdapter.setData(model.getResults());
    }

    @OnClick({R.id.tv_course_back, R.id.tv_course_class, R.id.tv_course_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course_back:
                finish();
                break;
            case R.id.tv_course_class:
                // The type list is requested for the current kind and shown in getListSuc; any
                // other kind requests nothing.
                if(defType.equals("1"))getP().getTypeList("1");
                else if(defType.equals("2"))
                    getP().getTypeList("2");
                break;
            case R.id.tv_course_type:
                getHandlerStatus();
                break;
        }
    }


    public void getListSuc(TypeListBean model) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showCourseTypePw(model.getResults(),context,false);
        // Picking a classification shows its name on the label, keeps its id as mTypeID, reloads
        // the list and closes the popup.
        typePopupWindow.setOnItemSelectedListener(item -> {
            mTvCourseClass.setText(item.getName());
            mTypeID = String.valueOf(item.getId());
            loadList();
            typePopupWindow.dismiss();
        });
        // Opens the popup under the label unless it is already showing, in which case this closes
        // it.
        if(typePopupWindow.isShowing())
            typePopupWindow.dismiss();
        else
            typePopupWindow.showAsDropDown(mTvCourseClass);
    }

    public void getHandlerStatus() {
        List<TypeListBean.ResultsBean> resultsBeanList = new ArrayList<>();
        // The two fixed status options carry ids 0 and 1, which become mType as "0" or "1".
        resultsBeanList.add(new TypeListBean.ResultsBean(0,"未掌握"));
        resultsBeanList.add(new TypeListBean.ResultsBean(1,"已掌握"));

        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showCourseTypePw(resultsBeanList,context,false);
        typePopupWindow.setOnItemSelectedListener(item -> {
            mTvCourseType.setText(item.getName());
            mType = String.valueOf(item.getId());
            loadList();
            // Only the topic adapter has the mastery flag; it is set when status "1" is picked and
            // cleared for "0".
            if(defType.equals("1"))
                mTopicSecondListAdapter.updateShowMasterFlag(mType.equals("1"));
            typePopupWindow.dismiss();
        });
        if(typePopupWindow.isShowing())
            typePopupWindow.dismiss();
        else
            typePopupWindow.showAsDropDown(mTvCourseType);
    }
}
