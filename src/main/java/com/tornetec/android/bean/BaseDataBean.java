package com.tornetec.android.bean;

/**
 * Page data returned by apphtml/{pagename} for the web-view screens.
 */
public class BaseDataBean extends BaseBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
