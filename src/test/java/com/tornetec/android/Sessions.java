package com.tornetec.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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
}
