/*
 * Holds a list of ResultsBean entries. Each entry has an id, text fields for head, teacher,
 * describe, subjectName, praise, fans and kecheng, an int isfans, and a nested list of
 * HotsubjectBean title/objId pairs. Data moves only through setters and getters, and no method
 * derives, checks or copies anything. So every value read back is exactly the reference or number
 * last stored, and fields never set read as null or 0.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class SubscribeBean extends BaseBean {

    /**
     * Null until setResults runs. The setter keeps the caller's list itself, so later changes to
     * that list show through getResults.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested, so instances can be made without an outer SubscribeBean, for example new
     * SubscribeBean.ResultsBean().
     */
    public static class ResultsBean {

        private int id;
        private String head;
        private String teacher;
        private String describe;
        private String subjectName;
        /**
         * praise, fans and kecheng are Strings, so any number they carry stays text and must be
         * parsed by whoever needs to compute with it.
         */
        private String praise;
        private String fans;
        private String kecheng;
        /**
         * isfans is an int, not a boolean. Any value is stored as given, and it reads 0 until set.
         */
        private int isfans;
        private List<HotsubjectBean> hotsubject;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getKecheng() {
            return kecheng;
        }

        public void setKecheng(String kecheng) {
            this.kecheng = kecheng;
        }

        public int getIsfans() {
            return isfans;
        }

        public void setIsfans(int isfans) {
            this.isfans = isfans;
        }

        public List<HotsubjectBean> getHotsubject() {
            return hotsubject;
        }

        public void setHotsubject(List<HotsubjectBean> hotsubject) {
            this.hotsubject = hotsubject;
        }

        /**
         * Nested two levels deep, so outside code names it
         * SubscribeBean.ResultsBean.HotsubjectBean. objId reads 0 and title null until set.
         */
        public static class HotsubjectBean {

            private String title;
            private int objId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getObjId() {
                return objId;
            }

            public void setObjId(int objId) {
                this.objId = objId;
            }
        }
    }
}
