/*
 * Carries one detail record: descriptive text fields, counts kept as Strings, and three lists of
 * StudyBean, QuestionBean and TopicBean items. The three item types declare the same five fields
 * (id, title, view, praise, comment) yet are separate classes. A List<StudyBean> therefore cannot
 * be passed where a List<TopicBean> is expected, and code that treats them alike must handle each
 * type. Every method is plain field access with no checks, so reads return exactly what was last
 * set, and fields never set read as null or 0.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubscribeDetailBean extends BaseBean {

    private String head;
    private String teacher;
    private String describe;
    private String subjectName;
    /**
     * showVideo is kept as a raw String, and nothing here checks its form.
     */
    private String showVideo;
    /**
     * fansNum, classNum and praise are Strings, so a count stays text and needs parsing before
     * arithmetic. A null or non-numeric value reaches the caller unchanged.
     */
    private String fansNum;
    private String classNum;
    private String praise;
    /**
     * Each list field is null until its setter runs. Setters keep the passed list itself, not a
     * copy.
     */
    private List<StudyBean> study;
    private List<QuestionBean> question;
    private List<TopicBean> topic;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it also changes this object's
     * state.
     */
    public List<StudyBean> getStudy() {
        return study;
    }

    public void setStudy(List<StudyBean> study) {
        this.study = study;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    /**
     * Serializable and static, so a single item can be serialized on its own with no outer
     * SubscribeDetailBean attached. No serialVersionUID is declared, so the runtime derives one
     * from the class shape. Adding, removing or retyping a field makes earlier serialized forms
     * fail to read back.
     */
    public static class StudyBean implements Serializable {

        /**
         * id is an int and reads 0 when never set, so here 0 cannot be told apart from a missing
         * id.
         */
        private int id;
        private String title;
        private String view;
        private String praise;
        private String comment;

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

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * Has the same fields and the same Serializable rule as StudyBean, but is a distinct type, so
     * changing one class leaves the other as it was.
     */
    public static class QuestionBean implements Serializable {

        private int id;
        private String title;
        private String view;
        private String praise;
        private String comment;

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

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * A third class with the same five fields. Nothing links the three, so a field added to one is
     * absent from the others.
     */
    public static class TopicBean implements Serializable {

        private int id;
        private String title;
        private String view;
        private String praise;
        private String comment;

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

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
