package com.tornetec.android;

import android.app.Application;

import com.umeng.socialize.UMShareAPI;

/**
 * The application: a singleton the app uses as its context, and the share API behind the
 * third-party logins.
 */
public class App extends Application {

    private static App sInstance;

    public UMShareAPI mShareAPI;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mShareAPI = UMShareAPI.get(this);
    }
}
