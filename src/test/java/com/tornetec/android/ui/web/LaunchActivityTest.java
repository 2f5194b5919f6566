package com.tornetec.android.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tornetec.android.Host;
import com.tornetec.android.ui.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Test
    public void closedStatusOpensLogin() {
        // There is no setLaunch call here, so the route comes from the backend's launch state as
        // the rule left it.
        LaunchActivity launch = Host.start(LaunchActivity.class);
        Activity next = Host.follow(10000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(launch.isFinishing());
    }

    @Test
    public void openStatusOpensTheWebShellAtTheGivenAddress() {
        backend.get().setLaunch("open", "http://127.0.0.1:9/shell");
        Host.start(LaunchActivity.class);
        Activity next = Host.follow(10000);
        assertTrue(next instanceof WebViewActivity);
        assertEquals("http://127.0.0.1:9/shell", next.getIntent().getStringExtra("url"));
        assertFalse(next.isFinishing());
    }

    @Test
    public void openStatusWithAShortAddressOpensLogin() {
        // An open status alone is not enough: with abc as the address, the test expects
        // LoginActivity rather than the web shell.
        backend.get().setLaunch("open", "abc");
        Host.start(LaunchActivity.class);
        assertTrue(Host.follow(10000) instanceof LoginActivity);
    }

    @Test
    public void backendDownShowsTheNetworkToastAndStays() {
        backend.get().stop();
        LaunchActivity launch = Host.start(LaunchActivity.class);
        // With the backend stopped, no activity should start, so the test waits for the toast text
        // instead of following to a new screen.
        Host.idleUntil(() -> "网络不给力,请检查网络".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(Host.peekStarted());
        assertFalse(launch.isFinishing());
    }
}
