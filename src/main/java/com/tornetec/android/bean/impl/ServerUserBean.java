/*
 * Holds a username and password as plain Strings, stored and returned unchanged by the setters and
 * getters, with no checks or encoding.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ServerUserBean extends BaseBean {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
