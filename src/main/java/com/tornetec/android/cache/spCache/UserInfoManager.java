/*
 * Keeps the signed-in user's data in SharedPref as JSON under one key, with a static in-memory
 * copy in front of it. The login bean and the profile-edit bean share that key, so saving either
 * one overwrites the other on disk and clears the other's cached copy. The getters parse the
 * stored JSON lazily on first use, and isLogin reads only the cached login bean.
 */
package com.tornetec.android.cache.spCache;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.tornetec.android.App;
import com.tornetec.android.bean.impl.ModifyBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.google.gson.Gson;

public class UserInfoManager {

    /**
     * Single storage key shared by both bean types; whichever save ran last decides what JSON is
     * stored here.
     */
    private static final String USER_KEY = "sp_user_info";
    private static UserLoginInfoBean sUserLoginInfoBean;
    private static ModifyBean sModifyBean;

    /**
     * Writes first and then caches; clearing sModifyBean makes the next getModifyData parse this
     * login JSON as a ModifyBean.
     */
    public static void saveUserInfo(UserLoginInfoBean loginInfoBean) {

        SharedPref.getInstance(App.getInstance()).putString(USER_KEY, new Gson().toJson(loginInfoBean));
        sUserLoginInfoBean = loginInfoBean;
        sModifyBean = null;
    }

    /**
     * Mirrors saveUserInfo. After this call getUser re-reads the same stored JSON and parses it as
     * a UserLoginInfoBean.
     */
    public static void saveModifyUserInfo(ModifyBean modifyBean) {

        SharedPref.getInstance(App.getInstance()).putString(USER_KEY, new Gson().toJson(modifyBean));
        sModifyBean = modifyBean;
        sUserLoginInfoBean = null;
    }

    /**
     * When nothing is stored, the string is null and Gson returns null, so the cache stays null
     * and later calls retry the read.
     */
    public static UserLoginInfoBean getUser() {
        if (sUserLoginInfoBean == null) {
            String userStr = SharedPref.getInstance(App.getInstance()).getString(USER_KEY, null);
            sUserLoginInfoBean = new Gson().fromJson(userStr, UserLoginInfoBean.class);
        }
        return sUserLoginInfoBean;
    }

    public static ModifyBean getModifyData() {
        if (sModifyBean == null) {
            String userStr = SharedPref.getInstance(App.getInstance()).getString(USER_KEY, null);
            sModifyBean = new Gson().fromJson(userStr, ModifyBean.class);
        }
        return sModifyBean;
    }

    /**
     * Reads no storage, so it returns false until saveUserInfo or getUser has filled the cache,
     * and it needs both userguid and id to be non-empty.
     */
    public static boolean isLogin() {
        if (sUserLoginInfoBean == null) {

            return false;
        } else {
            if (TextUtils.isEmpty(sUserLoginInfoBean.getUserguid()) || TextUtils.isEmpty(sUserLoginInfoBean.getId())) {
                return false;
            } else {
                return true;
            }
        }
    }

}
