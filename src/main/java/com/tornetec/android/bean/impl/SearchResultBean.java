/*
 * Collects search hits in three separate lists, study, topic and question, each holding its own
 * nested record type. The three lists are independent: any may be null or empty while the others
 * hold entries. StudyBean and TopicBean declare the same nine fields, yet they are distinct
 * classes, so an element of one list can't be placed in the other without copying. Getters hand
 * back the stored lists, so callers that modify them change this object.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class SearchResultBean extends BaseBean {

    private List<StudyBean> study;
    private List<TopicBean> topic;
    /**
     * Within this class QuestionBean resolves to the nested SearchResultBean.QuestionBean, not the
     * top-level QuestionBean of the same package, because a member type shadows a same-package
     * top-level type of the same name.
     */
    private List<QuestionBean> question;

    public List<StudyBean> getStudy() {
        return study;
    }

    public void setStudy(List<StudyBean> study) {
        this.study = study;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * Holds one study hit; all fields but id are text, including price, so numeric use needs
     * parsing.
     */
    public static class StudyBean {

        /**
         * Int id here, while QuestionBean below uses a String id.
         */
        private int id;
        private String title;
        /**
         * subject_name keeps its underscore here, while MySubjectBean uses subjectName, so the two
         * don't share accessor names.
         */
        private String subject_name;
        private String time;
        private String stage;
        private String author;
        private String author_logo;
        /**
         * Price as text; no format is enforced by this class.
         */
        private String price;
        /**
         * Purchase is free text with no allowed values enforced.
         */
        private String purchase;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_logo() {
            return author_logo;
        }

        public void setAuthor_logo(String author_logo) {
            this.author_logo = author_logo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurchase() {
            return purchase;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }
    }

    /**
     * Field for field the same as StudyBean but a separate type; a change to one is not reflected
     * in the other, so keep them aligned by hand if they must match.
     */
    public static class TopicBean {

        /**
         * Int id, as in StudyBean.
         */
        private int id;
        private String title;
        private String subject_name;
        private String time;
        private String stage;
        private String author;
        private String author_logo;
        private String price;
        private String purchase;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_logo() {
            return author_logo;
        }

        public void setAuthor_logo(String author_logo) {
            this.author_logo = author_logo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurchase() {
            return purchase;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }
    }

    /**
     * Question hit with text fields only, and no price or time, unlike StudyBean and TopicBean.
     */
    public static class QuestionBean {

        /**
         * String id, so comparing it with the int ids of StudyBean or TopicBean needs a
         * conversion.
         */
        private String id;
        /**
         * Null until set; no default is applied.
         */
        private String title;
        private String subject_name;
        /**
         * Author and author_logo are plain strings with no link between them enforced.
         */
        private String author;
        private String author_logo;
        /**
         * Single image string; unset it stays null.
         */
        private String img;
        private String subtitle;
        /**
         * View and comment counts are kept as text, so sorting them as strings puts "10" before
         * "9".
         */
        private String view;
        private String comments;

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

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_logo() {
            return author_logo;
        }

        public void setAuthor_logo(String author_logo) {
            this.author_logo = author_logo;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
