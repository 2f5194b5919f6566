package com.tornetec.android.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list manager that measures all its items, so a list inside a scrolling screen is as
 * tall as its content.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
