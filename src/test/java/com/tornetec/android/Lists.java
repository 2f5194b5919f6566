package com.tornetec.android;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

/** What a screen's list holds, and taps on its rows. */
public final class Lists {

    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> items(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((SimpleRecAdapter<T, ?>) list.getAdapter()).getDataSource();
    }

    /** Waits for the row to be laid out, then taps it. */
    public static void tap(RecyclerView list, int position) {
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idleFor(50);
    }
}
