package com.tornetec.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

/** What a screen's list holds, and taps on its rows. */
public final class Lists {

    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null && !(adapter instanceof SimpleRecAdapter)) {
            // an XRecyclerView shows the app's adapter through its header wrapper
            try {
                Field inner = adapter.getClass().getDeclaredField("inner");
                inner.setAccessible(true);
                adapter = (RecyclerView.Adapter<?>) inner.get(adapter);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return adapter == null ? List.of() : ((SimpleRecAdapter<T, ?>) adapter).getDataSource();
    }

    /** Waits for the row to be laid out (letting frames pass), then taps it. */
    public static void tap(RecyclerView list, int position) {
        tap(list, position, View.NO_ID);
    }

    /** Taps the row's view viewId (the row itself for View.NO_ID) once the row is laid out. */
    public static void tap(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
        Host.idleFor(50);
    }

    /** The row's view, once it is laid out (letting frames pass). */
    public static View row(RecyclerView list, int position) {
        Host.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The row at an adapter position as the list's adapter creates and binds it, for lists the host
     * does not lay out (in a scroll view or an unshown pager page).
     */
    @SuppressWarnings("unchecked")
    public static android.view.View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
