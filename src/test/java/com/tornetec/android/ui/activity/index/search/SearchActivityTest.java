package com.tornetec.android.ui.activity.index.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.KeywordBean;
import com.tornetec.android.bean.impl.SearchResultBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        search = Host.start(SearchActivity.class);
    }

    private SearchResultActivity publish(String text) {
        ((EditText) search.findViewById(R.id.et_search_key)).setText(text);
        // Needs the SearchActivity started in setUp; even a keyword with no match opens the result
        // screen.
        search.findViewById(R.id.tv_search_publish).performClick();
        return (SearchResultActivity) Host.follow(5000);
    }

    private static List<String> studyTitles(SearchResultActivity result) {
        // Course titles from the rv_system list, in list order; empty until results arrive.
        return Lists.<SearchResultBean.StudyBean>items(result.findViewById(R.id.rv_system)).stream()
                .map(SearchResultBean.StudyBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void aTypedKeywordFindsTheCoursesAndQuestionsThatHoldIt() {
        SearchResultActivity result = publish("函数");
        // Waiting for a non-empty course list marks the search as returned before the asserts read
        // the lists.
        Host.idleUntil(() -> !studyTitles(result).isEmpty(), 10000);
        assertEquals(List.of("函数与方程体系课"), studyTitles(result));
        RecyclerView questions = result.findViewById(R.id.rv_er);
        assertEquals(List.of("函数与方程体系课 例题1", "函数与方程体系课 例题2"),
                Lists.<SearchResultBean.QuestionBean>items(questions).stream().map(SearchResultBean.QuestionBean::getTitle).collect(Collectors.toList()));
        assertEquals(View.GONE, result.findViewById(R.id.tv_project).getVisibility());
    }

    @Test
    public void aKeywordWithNoMatchShowsTheNoResultPanel() {
        SearchResultActivity result = publish("微积分");
        Host.idleUntil(() -> result.findViewById(R.id.ll_search_no).getVisibility() == View.VISIBLE, 10000);
        // The message quotes the keyword and adds a second line suggesting another word.
        assertEquals("你搜索的“微积分”暂无任何信息\n换个词试试呗", ((TextView) result.findViewById(R.id.tv_search_no)).getText().toString());
    }

    @Test
    public void anEmptyKeywordOnlyToasts() {
        // Nothing is typed, so the search text is empty.
        search.findViewById(R.id.tv_search_publish).performClick();
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());
        // No result screen is started for an empty keyword.
        assertNull(Host.peekStarted());
        // lets ButterKnife's click debouncer enable clicks again before the next test
        Host.idleFor(100);
    }

    @Test
    public void aHotKeywordOfTheSubjectSearchesForIt() {
        // Lets the screen's startup work finish before the change button is pressed.
        Host.idleFor(300);
        search.findViewById(R.id.tv_search_change).performClick();
        RecyclerView hot = search.findViewById(R.id.rlv_search_hot);
        // The change press loads a set of three hot keywords for the subject.
        Host.idleUntil(() -> Lists.items(hot).size() == 3, 10000);
        List<String> keywords = Lists.<KeywordBean.ResultsBean>items(hot).stream().map(KeywordBean.ResultsBean::getKeyword).collect(Collectors.toList());
        assertEquals(List.of("文言文", "阅读", "议论文"), keywords);
        // Tapping keyword 0, 文言文, searches for it with no typing.
        Lists.tap(hot, 0);
        SearchResultActivity result = (SearchResultActivity) Host.follow(5000);
        Host.idleUntil(() -> !Lists.items(result.findViewById(R.id.rv_topics)).isEmpty(), 10000);
        assertEquals("文言文虚词精讲", Lists.<SearchResultBean.TopicBean>items(result.findViewById(R.id.rv_topics)).get(0).getTitle());
        // That keyword matches a topic but no course.
        assertTrue(Lists.items(result.findViewById(R.id.rv_system)).isEmpty());
    }
}
