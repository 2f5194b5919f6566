/*
 * Describes the index page as an isNews string and a list of banners. Each banner has an image, a
 * title and its own list of buttons, and each button holds an id, a title, an int item type and a
 * String item value. Data nests only downward, from IndexInfoBean to BannerBean to ButtonBean,
 * through plain list fields that are null until set.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IndexInfoBean extends BaseBean {

    /**
     * isNews is kept as a String rather than a boolean, so any comparison against it is left to
     * the caller.
     */
    private String isNews;
    private List<BannerBean> banner;

    public String getIsNews() {
        return isNews;
    }

    public void setIsNews(String isNews) {
        this.isNews = isNews;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * BannerBean and ButtonBean implement Serializable themselves, because a static nested class
     * inherits nothing from IndexInfoBean's supertype.
     */
    public static class BannerBean implements Serializable {

        private String img;
        private String title;
        private List<ButtonBean> button;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ButtonBean> getButton() {
            return button;
        }

        public void setButton(List<ButtonBean> button) {
            this.button = button;
        }
    }

    public static class ButtonBean implements Serializable {

        private String id;
        private String title;
        private int itemtype;
        private String itemvalue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getItemtype() {
            return itemtype;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        public String getItemvalue() {
            return itemvalue;
        }

        public void setItemvalue(String itemvalue) {
            this.itemvalue = itemvalue;
        }
    }
}
