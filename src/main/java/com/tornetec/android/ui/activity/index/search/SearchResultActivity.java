/*
 * Shows search results in three lists (department courses, topics and questions), each backed by
 * its own adapter, and opens a detail screen when an item is tapped. The keyword and its id arrive
 * as intent extras set by toSearchResultActivity. initData wires the three RecyclerViews and asks
 * the presenter for results, and getSeachResultSucceed fills the lists once a SearchResultBean is
 * delivered. The publish button reruns the search with the typed text and a key id of "0", reusing
 * the same adapters. The key field is shared state: each new search overwrites it, so the
 * empty-state message names the latest word.
 */
package com.tornetec.android.ui.activity.index.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SearchResultBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.search.SearchResultPresenter;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.search.ErSearchAdapter;
import com.tornetec.android.ui.adapter.search.SystemCourseAdapter;
import com.tornetec.android.ui.adapter.search.TopicSearchAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ToastUtil;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter> {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.tv_search_publish)
    TextView tvSearchPublish;
    @BindView(R.id.rv_system)
    RecyclerView rvSystem;
    @BindView(R.id.rv_topics)
    RecyclerView rvTopics;
    @BindView(R.id.rv_er)
    RecyclerView rvEr;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_search_no)
    TextView tvSearchNo;
    @BindView(R.id.ll_search_no)
    LinearLayout llSearchNo;

    /**
     * Read once when the activity object is constructed; every search call below takes its id and
     * user guid from this instance.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private SystemCourseAdapter systemCourseAdapter;
    private TopicSearchAdapter topicSearchAdapter;
    private ErSearchAdapter erSearchAdapter;

    /**
     * Search word shown in the no-results message; it starts as the intent extra and is replaced
     * by each search typed on this screen.
     */
    private String key;
    /**
     * Key id from the launching screen; it stays 0 if no extras were passed and is sent as a
     * string, so 0 becomes "0".
     */
    private int keyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    public SearchResultPresenter newP() {
        return new SearchResultPresenter();
    }

    /**
     * Starts this screen with the key id and word under the extra names "keyId" and "key", which
     * initData reads back, so the names must match on both sides.
     */
    public static void toSearchResultActivity(Activity activity, int keyId, String key) {
        Router.newIntent(activity)
                .to(SearchResultActivity.class)
                .putInt("keyId", keyId)
                .putString("key", key)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras(); //接收数据
        // Without extras, key stays null and keyId stays 0, and the request at the end of this
        // method still goes out with those values.
        if (bundle != null) {
            keyId = bundle.getInt("keyId");
            key = bundle.getString("key");
        }
        rvEr.setLayoutManager(new LinearLayoutManager(this));
        rvTopics.setLayoutManager(new LinearLayoutManager(this));
        rvSystem.setLayoutManager(new LinearLayoutManager(this));
        //系部课程
        systemCourseAdapter = new SystemCourseAdapter(this);
        rvSystem.setAdapter(systemCourseAdapter);
        // Course items open the topic detail screen with "2" as the first argument and the item id
        // turned into a string, e.g. id 15 gives "15".
        systemCourseAdapter.setRecItemClick(new RecyclerItemCallback<SearchResultBean.StudyBean, SystemCourseAdapter.SystemCourseHolder>() {
            @Override
            public void onItemClick(int position, SearchResultBean.StudyBean model, int tag, SystemCourseAdapter.SystemCourseHolder holder) {
                super.onItemClick(position, model, tag, holder);
                TopicsDetailActivity.toTopicsDetailActivity(context, "2",model.getId()+"");
            }
        });
        //话题搜索
        topicSearchAdapter = new TopicSearchAdapter(this);
        rvTopics.setAdapter(topicSearchAdapter);
        // Topic items go to the same detail screen as courses but pass "1" instead of "2".
        topicSearchAdapter.setRecItemClick(new RecyclerItemCallback<SearchResultBean.TopicBean, TopicSearchAdapter.TopicSearchHolder>() {
            @Override
            public void onItemClick(int position, SearchResultBean.TopicBean model, int tag, TopicSearchAdapter.TopicSearchHolder holder) {
                super.onItemClick(position, model, tag, holder);
                TopicsDetailActivity.toTopicsDetailActivity(context, "1",model.getId()+"");
            }
        });
        //考研问题
        erSearchAdapter = new ErSearchAdapter(this);
        rvEr.setAdapter(erSearchAdapter);
        // Question items open the exam player; Integer.valueOf converts the item id to the int
        // that screen takes.
        erSearchAdapter.setRecItemClick(new RecyclerItemCallback<SearchResultBean.QuestionBean, ErSearchAdapter.ErSearchHolder>() {
            @Override
            public void onItemClick(int position, SearchResultBean.QuestionBean model, int tag, ErSearchAdapter.ErSearchHolder holder) {
                super.onItemClick(position, model, tag, holder);
                ExamPlayActivity.toExamPlayActivity(context, Integer.valueOf(model.getId()));
            }
        });
        // Issued last, after all three adapters are set, because getSeachResultSucceed writes into
        // each of them.
        getP().getSeachResult(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), key, keyId + "");
    }

    /**
     * 获取搜索结果成功
     *
     * @param searchResultBean
     */
    public void getSeachResultSucceed(SearchResultBean searchResultBean) {
        // A null or empty section hides its header and clears that adapter's data.
        if (searchResultBean.getStudy() != null && searchResultBean.getStudy().size() > 0) {
            tvSystem.setVisibility(View.VISIBLE);
            systemCourseAdapter.setData(searchResultBean.getStudy());
        } else {
            tvSystem.setVisibility(View.GONE);
            systemCourseAdapter.setData(new ArrayList<SearchResultBean.StudyBean>());
        }
        if (searchResultBean.getTopic() != null && searchResultBean.getTopic().size() > 0) {
            tvProject.setVisibility(View.VISIBLE);
            topicSearchAdapter.setData(searchResultBean.getTopic());
        } else {
            tvProject.setVisibility(View.GONE);
            topicSearchAdapter.setData(new ArrayList<SearchResultBean.TopicBean>());
        }
        if (searchResultBean.getQuestion() != null && searchResultBean.getQuestion().size() > 0) {
            tvQuestion.setVisibility(View.VISIBLE);
            erSearchAdapter.setData(searchResultBean.getQuestion());
        } else {
            tvQuestion.setVisibility(View.GONE);
            erSearchAdapter.setData(new ArrayList<SearchResultBean.QuestionBean>());
        }

        // The empty-state panel shows only when all three lists are present and empty; if any list
        // is null, the panel stays hidden even though that section's header is hidden. For
        // example, empty study and topic lists with a null question list give no panel.
        if (searchResultBean.getQuestion() != null && searchResultBean.getQuestion().size() == 0&&
                searchResultBean.getStudy() != null && searchResultBean.getStudy().size() == 0&&
                searchResultBean.getTopic() != null && searchResultBean.getTopic().size() == 0) {
            llSearchNo.setVisibility(View.VISIBLE);
            // Uses the key field, so after a search from the publish button the message quotes the
            // newly typed word.
            tvSearchNo.setText("你搜索的“" + key + "”暂无任何信息\n换个词试试呗");
        } else {
            llSearchNo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; until this runs they are null.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_search_publish})
    public void onViewClicked() {
        // Empty input only shows a toast; any non-empty text, even a string of spaces, is
        // searched.
        if (!TextUtils.isEmpty(etSearchKey.getText().toString())) {
            key = etSearchKey.getText().toString();
            // A new search sends key id "0" rather than the id that opened the screen.
            getP().getSeachResult(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), etSearchKey.getText().toString(), "0");
        } else {
            ToastUtil.showShort("请输入搜索的内容");
        }
    }
}
