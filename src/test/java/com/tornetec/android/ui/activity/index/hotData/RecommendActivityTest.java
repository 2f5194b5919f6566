package com.tornetec.android.ui.activity.index.hotData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommendation page: nothing in the app opens it, so it is started by its class. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void itShowsItsTitleOverItsListAndGoesBack() {
        RecommendActivity page = Host.start(RecommendActivity.class);
        assertEquals("精品推荐", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        page.findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }
}
