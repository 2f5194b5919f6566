/*
 * Tests the user's comment list. setUp logs in, starts the screen and waits for six comments, and
 * the tests share the screen and list fields. The tests check the order and source labels of the
 * rows, filter by type through the dropdown, like a comment and take the like back, and open a
 * reply thread. ids and rowText read the adapter beans and the row views.
 */
package com.tornetec.android.ui.activity.mine.comment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MyCommentsOneBean;
import com.tornetec.android.ui.activity.index.topics.CourseCommentDetailActivity;
import com.tornetec.android.utils.dropdown.DropDownMenu;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MyCommentActivity comments;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        comments = Host.start(MyCommentActivity.class);
        list = ((XRecyclerContentLayout) comments.findViewById(R.id.rlv_comment_list)).getRecyclerView();
        // Each test starts from the same six seeded comments.
        Host.idleUntil(() -> Lists.items(list).size() == 6, 10000);
    }

    private List<Integer> ids() {
        // The ids are returned in display order, so comparing them with a list also checks the
        // order.
        return Lists.<MyCommentsOneBean.ResultsBean>items(list).stream().map(MyCommentsOneBean.ResultsBean::getId).collect(Collectors.toList());
    }

    private TextView rowText(int position, int id) {
        return Lists.row(list, position).findViewById(id);
    }

    @Test
    public void listsTheUsersOwnCommentsNewestFirstWithWhatTheyAreOn() {
        assertEquals(List.of(903, 902, 901, 8, 6, 2), ids());
        // The source label joins a type prefix and the title of what the comment is on.
        assertEquals("系统课：现代文阅读体系课", rowText(0, R.id.tv_comment_source).getText().toString());
        assertEquals("真题：文言文虚词精讲 例题1", rowText(1, R.id.tv_comment_source).getText().toString());
        assertEquals("1", rowText(1, R.id.tv_comment_num).getText().toString());
    }

    @Test
    public void theTypeFilterKeepsOneKind() {
        comments.findViewById(R.id.tv_comment_type).performClick();
        // The dropdown's ListView is tagged with DropDownMenu.class, which is how it is found
        // inside the popup's content.
        ListView types = Popups.latest().getContentView().findViewWithTag(DropDownMenu.class);
        // Picks position 2 with id 2. Only comments 901 and 2 remain, and the label changes to 专题.
        types.performItemClick(null, 2, 2);
        Host.idleUntil(() -> ids().equals(List.of(901, 2)), 10000);
        assertEquals("专题", ((TextView) comments.findViewById(R.id.tv_comment_type)).getText().toString());
    }

    @Test
    public void aLikeCountsOnTheBackendAndASecondTapTakesItBack() {
        rowText(0, R.id.tv_comment_like).performClick();
        // The wait polls the bean's praise count, so the check covers the reloaded data and not
        // only the label.
        Host.idleUntil(() -> Lists.<MyCommentsOneBean.ResultsBean>items(list).get(0).getPraise() == 1, 10000);
        assertEquals("1", rowText(0, R.id.tv_comment_like).getText().toString());
        rowText(0, R.id.tv_comment_like).performClick();
        // A second tap on the same row brings the count back to 0.
        Host.idleUntil(() -> Lists.<MyCommentsOneBean.ResultsBean>items(list).get(0).getPraise() == 0, 10000);
    }

    @Test
    public void theReplyCountOpensTheThread() {
        rowText(1, R.id.tv_comment_num).performClick();
        Intent started = Host.peekStarted();
        assertEquals(CourseCommentDetailActivity.class.getName(), started.getComponent().getClassName());
        // Tapping the reply count of row 1 passes that comment's id as the string extra
        // "commentId".
        assertEquals("902", started.getStringExtra("commentId"));
    }
}
