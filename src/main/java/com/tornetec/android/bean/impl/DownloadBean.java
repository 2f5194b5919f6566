/*
 * Holds a list of entries. Each has an int downId and type, a title, time and subjectname as
 * strings, a list of video strings, and a cache flag.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class DownloadBean extends BaseBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Unlike CardBean's entries, this class does not implement Serializable itself.
     */
    public static class ResultsBean {

        private int downId;
        private String title;
        private String time;
        private String subjectname;
        private int type;
        /**
         * videos can hold several strings per entry, and it is null when never set.
         */
        private List<String> videos;
        /**
         * cache is a boolean, so its getter is isCache, not getCache.
         */
        private boolean cache;

        public int getDownId() {
            return downId;
        }

        public void setDownId(int downId) {
            this.downId = downId;
        }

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

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getVideos() {
            return videos;
        }

        public void setVideos(List<String> videos) {
            this.videos = videos;
        }

        public boolean isCache() {
            return cache;
        }

        public void setCache(boolean cache) {
            this.cache = cache;
        }
    }
}
