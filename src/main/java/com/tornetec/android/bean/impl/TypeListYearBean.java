/*
 * Holds results as a plain list of strings with no wrapper type around each element. The list is
 * null until set.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

import java.util.List;

public class TypeListYearBean extends BaseBean {

    private List<String> results;

    public List<String> getResults() {
        return results;
    }

    public void setResults(List<String> results) {
        this.results = results;
    }
}
