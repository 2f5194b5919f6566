package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

/**
 * Holds one page of comments: the total, the page count and the list of GlobalCommentBodyBean
 * entries for that page.
 */
public class CommentOneBean extends BaseBean {

    /**
     * total and pageCount are ints that default to 0 when never set.
     */
    private int total;
    private int pageCount;
    private List<GlobalCommentBodyBean> results;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<GlobalCommentBodyBean> getResults() {
        return results;
    }

    public void setResults(List<GlobalCommentBodyBean> results) {
        this.results = results;
    }
}
