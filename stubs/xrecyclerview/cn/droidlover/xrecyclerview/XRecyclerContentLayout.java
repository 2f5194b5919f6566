// Replacement for the unserved XRecyclerView library: only the members this app calls.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list with its states: a SwipeRefreshLayout around an XRecyclerView (the content), a loading
 * view and an empty view, one of them shown at a time. All are built in code. Pulling the list
 * down calls the recycler's listener onRefresh; new data in the adapter shows the content again
 * and ends the refresh.
 */
public class XRecyclerContentLayout extends FrameLayout {

    private static final String EMPTY_TEXT = "暂无数据";

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final XRecyclerView recyclerView;
    private final View loadingView;
    private final View emptyView;

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        recyclerView = new XRecyclerView(context);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ProgressBar progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = progress;

        TextView empty = new TextView(context);
        empty.setText(EMPTY_TEXT);
        empty.setGravity(Gravity.CENTER);
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = empty;

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!recyclerView.pullRefresh()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.setHost(new XRecyclerView.Host() {
            @Override
            public void onRefreshEnabledChanged(boolean enabled) {
                swipeRefreshLayout.setEnabled(enabled);
            }

            @Override
            public void onDataChanged() {
                showContent();
            }
        });

        showContent();
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** Shows the loading view until data arrives in the adapter. */
    public void showLoading() {
        show(loadingView);
    }

    /** Shows the empty view ("暂无数据") in place of the list. */
    public void showEmpty() {
        show(emptyView);
    }

    private void showContent() {
        show(swipeRefreshLayout);
    }

    private void show(View shown) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(shown == swipeRefreshLayout ? VISIBLE : GONE);
        loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
    }
}
