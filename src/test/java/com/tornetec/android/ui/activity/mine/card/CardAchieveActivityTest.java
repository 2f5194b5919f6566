/*
 * Tests the achievement cards and the level page. The first test waits for eight cards and checks
 * their progress and enable flags, which come from seeded data. It then opens the second card's
 * dialog, follows its share button to CardShareActivity and saves the image to a file. The second
 * test checks that the level page goes fullscreen, shows no toast and stays open.
 */
package com.tornetec.android.ui.activity.mine.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.CardBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class CardAchieveActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    @Test
    public void theEightCardsShowTheUsersProgressAndOneSharesItsImage() {
        CardAchieveActivity cards = Host.start(CardAchieveActivity.class);
        RecyclerView list = ((XRecyclerContentLayout) cards.findViewById(R.id.xlv_settings_list)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 8, 10000);
        List<CardBean.ResultsBean> items = Lists.items(list);
        // two seeded sign-ins of seven; a score of 120 earns the 100 card; seven seeded comments (three on
        // the mine screens' data, four on the topic and question screens') earn the five card
        assertEquals(List.of("2/7", "100/100", "5/5"), List.of(items.get(0), items.get(1), items.get(3)).stream()
                .map(c -> c.getProgress() + "/" + c.getTotal()).collect(Collectors.toList()));
        // Cards 1 and 3 are enabled, the two whose progress equals their total. Card 0 at 2/7 is
        // not.
        assertEquals(List.of(0, 1, 0, 1, 0, 0, 0, 0), items.stream().map(CardBean.ResultsBean::getEnable).collect(Collectors.toList()));

        Lists.tap(list, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("学霸之力", ((TextView) dialog.findViewById(R.id.tv_card_title)).getText().toString());
        assertEquals("100/100", ((TextView) dialog.findViewById(R.id.tv_card_progress)).getText().toString());
        dialog.findViewById(R.id.tv_share).performClick();
        Activity share = Host.follow(5000);
        assertTrue(share instanceof CardShareActivity);
        // The "position" extra carries the index of the tapped card, 1.
        assertEquals(1, share.getIntent().getIntExtra("position", -1));
        assertEquals("李同学", ((TextView) share.findViewById(R.id.tv_nick)).getText().toString());

        share.findViewById(R.id.save_image).performClick();
        // The saved image must be a non-empty test.png under the app's external files folder
        // "test".
        assertTrue(new File(share.getExternalFilesDir("test"), "test.png").length() > 0);
    }

    @Test
    public void theLevelPageLoadsItsLevelsFullscreen() {
        LevelUpdateActivity level = Host.start(LevelUpdateActivity.class);
        // Gives the page one second to load its levels.
        Host.idleFor(1000);
        assertTrue((level.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // A null toast means no toast was shown while the page loaded.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!level.isFinishing());
    }
}
