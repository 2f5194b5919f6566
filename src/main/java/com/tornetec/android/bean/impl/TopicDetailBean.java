/*
 * Holds one detail record: thirteen String fields, a list of image strings, two int ids, and a
 * list of ContentBean groups. Each group has a name and a list of TypedataBean entries that carry
 * only a title, giving three levels of nesting. All members are plain accessors with no derived
 * values, so what is read back is exactly what was set.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TopicDetailBean extends BaseBean {

    private String title;
    /**
     * time is a String, so no date parsing or format check happens here.
     */
    private String time;
    private String stage;
    private String head;
    private String author;
    private String kecheng;
    private String fans;
    private String praise;
    /**
     * price and purchase are Strings. Any number they carry stays text and must be parsed before
     * arithmetic.
     */
    private String price;
    private String describe;
    private String purchase;
    private String showVideo;
    private String introduce;
    /**
     * img is null until setImg runs. The stored list is the caller's own, not a copy.
     */
    private List<String> img;
    private List<ContentBean> content;
    /**
     * authorId and topicId read 0 until set, so 0 here can mean either an id of 0 or one never
     * filled in.
     */
    private int authorId;
    private int topicId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getKecheng() {
        return kecheng;
    }

    public void setKecheng(String kecheng) {
        this.kecheng = kecheng;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * Static nested, and outside code names it TopicDetailBean.ContentBean. typedata can be null
     * even when name is set.
     */
    public static class ContentBean {

        private String name;
        private List<TypedataBean> typedata;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TypedataBean> getTypedata() {
            return typedata;
        }

        public void setTypedata(List<TypedataBean> typedata) {
            this.typedata = typedata;
        }

        /**
         * Holds one title only. Outside code names it TopicDetailBean.ContentBean.TypedataBean.
         */
        public static class TypedataBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
