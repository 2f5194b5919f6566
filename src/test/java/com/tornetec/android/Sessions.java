package com.tornetec.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.tornetec.android.ui.activity.login.LoginActivity;

/** Signing in as a user does it: through the real login screen, up to the main screen. */
public final class Sessions {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private Sessions() {
    }

    /** Logs in with the seeded user on the login screen and follows to the main screen. */
    public static MainActivity login() {
        LoginActivity login = Host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_account)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(PASSWORD);
        login.findViewById(R.id.tv_login_login).performClick();
        Activity next = Host.follow(15000);
        assertTrue(next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Opens a tab of the main screen as a tap on its button does, and returns the tab's fragment. */
    public static <T extends Fragment> T tab(MainActivity main, int button, Class<T> type) {
        ((RadioGroup) main.findViewById(R.id.rg_main_tabs)).check(button);
        Host.idleFor(50);
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
