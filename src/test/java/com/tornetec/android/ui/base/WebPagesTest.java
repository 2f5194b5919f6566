/*
 * Tests the web screens. BaseWebViewActivity loads a named page from the backend's pages/ path or
 * an index article's address, and the WebViewActivity shell has a progress bar and navigation
 * buttons. loaded() waits until the WebView's shadow records a loaded URL and returns it.
 * Host.fetch reads a page body directly so its text can be checked.
 */
package com.tornetec.android.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.GlobalHotDatas;
import com.tornetec.android.ui.web.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    /**
     * Starts the activity with a single string extra.
     */
    private static Activity open(Class<? extends Activity> type, String extra, String value) {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value));
    }

    /**
     * Waits for the WebView's shadow to record a loadUrl, then returns the last URL it loaded.
     */
    private static String loaded(Activity activity, int webId) {
        WebView web = activity.findViewById(webId);
        Host.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theMineAreasLevelAndDrawPagesAreServedHere() throws Exception {
        Sessions.login();
        // The pageName level must load pages/level under the title 等级说明, and that page must
        // contain its level rule. The draw page is checked only by its heading.
        Activity level = open(BaseWebViewActivity.class, "pageName", "level");
        assertEquals(backend.get().baseUrl() + "pages/level", loaded(level, R.id.wv_base_web));
        assertEquals("等级说明", ((TextView) level.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(Host.fetch(backend.get().baseUrl() + "pages/level").contains("学分满100分升为二级"));
        Activity draw = open(BaseWebViewActivity.class, "pageName", "draw");
        assertTrue(Host.fetch(loaded(draw, R.id.wv_base_web)).contains("<h1>抽奖</h1>"));
    }

    @Test
    public void anUnknownPageIsRefused() {
        Sessions.login();
        // An unknown pageName must raise the toast 没有该页面.
        open(BaseWebViewActivity.class, "pageName", "nothing");
        Host.idleUntil(() -> "没有该页面".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void anIndexArticleItemOpensItsAddressUnderItsTitle() throws Exception {
        MainActivity main = Sessions.login();
        RecyclerView hot = main.findViewById(R.id.rlv_index_point_recommend);
        Host.idleUntil(() -> Lists.items(hot).size() == 6, 10000);
        List<GlobalHotDatas> items = Lists.items(hot);
        // Item 5 of the index recommendation list has itemtype 401. It is scrolled to before the
        // tap so its row is bound.
        assertEquals(401, items.get(5).getItemtype());
        hot.scrollToPosition(5);
        Lists.tap(hot, 5);
        // The article must open in BaseWebViewActivity with the title 高效学习方法, at an address whose
        // page contains 错题当天整理.
        Activity article = Host.follow(10000);
        assertTrue(article instanceof BaseWebViewActivity);
        assertEquals("高效学习方法", ((TextView) article.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertTrue(Host.fetch(loaded(article, R.id.wv_base_web)).contains("错题当天整理"));
    }

    @Test
    public void theWebShellsBarAndProgress() {
        String start = backend.get().baseUrl() + "pages/choice";
        Activity shell = open(WebViewActivity.class, "url", start);
        WebView web = shell.findViewById(R.id.wv_load_net);
        assertEquals(start, loaded(shell, R.id.wv_load_net));

        ProgressBar progress = shell.findViewById(R.id.pro_progress);
        // Progress below 100 shows the bar at that value, and 100 hides it as GONE.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        web.loadUrl(backend.get().baseUrl() + "pages/level");
        // Here iv_pre must not call goForward. iv_back calls goBack once canGoBack is set on the
        // shadow, and iv_refresh reloads once.
        shell.findViewById(R.id.iv_pre).performClick();
        assertEquals(0, shadowOf(web).getGoForwardInvocations());
        shadowOf(web).setCanGoBack(true);
        shell.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shell.findViewById(R.id.iv_refresh).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        web.loadUrl(backend.get().baseUrl() + "pages/level");
        // After another page load, iv_index must load the start address again and leave the shell
        // open.
        shell.findViewById(R.id.iv_index).performClick();
        assertEquals(start, shadowOf(web).getLastLoadedUrl());
        assertFalse(shell.isFinishing());

        // A start address such as abcde, which is not a web address, must make the shell finish as
        // soon as it opens.
        assertTrue(open(WebViewActivity.class, "url", "abcde").isFinishing());
    }
}
