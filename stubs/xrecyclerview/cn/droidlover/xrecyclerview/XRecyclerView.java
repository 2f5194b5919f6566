// Replacement for the unserved XRecyclerView library: only the members this app calls.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views above the items and paged loading: once the list is scrolled to
 * its end while the current page is below the total (see setPage), the listener is asked for the
 * next page. Pull to refresh is run by the XRecyclerContentLayout that holds this view.
 */
public class XRecyclerView extends RecyclerView {

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    /** What the enclosing XRecyclerContentLayout is told; package-private. */
    interface Host {
        void onRefreshEnabledChanged(boolean enabled);

        /** The items changed (a new adapter with items, or a notify from the adapter). */
        void onDataChanged();
    }

    private final List<View> headerViews = new ArrayList<View>();
    private OnRefreshAndLoadMoreListener listener;
    private HeaderAdapter wrapper;
    private Host host;

    private int currentPage = 1;
    private int totalPage = 1;
    /** A next page was asked for and has not been answered by setPage or new data yet. */
    private boolean loadingMore;
    private boolean refreshEnabled = true;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Turns pull to refresh on or off (on by default). */
    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        if (host != null) {
            host.onRefreshEnabledChanged(enabled);
        }
    }

    /**
     * Tells which page is shown and how many there are; more is loaded only while
     * currentPage &lt; totalPage.
     */
    public void setPage(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        loadingMore = false;
    }

    /** Adds a view shown above the items; it scrolls with them. */
    public void addHeaderView(View view) {
        if (view == null || headerViews.contains(view)) {
            return;
        }
        headerViews.add(view);
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapper != null) {
            wrapper.release();
            wrapper = null;
        }
        loadingMore = false;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        wrapper = new HeaderAdapter(adapter);
        super.setAdapter(wrapper);
        if (adapter.getItemCount() > 0 && host != null) {
            host.onDataChanged();
        }
    }

    boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    void setHost(Host host) {
        this.host = host;
    }

    /** A pull to refresh: asks the listener for fresh data; false when nobody listens. */
    boolean pullRefresh() {
        loadingMore = false;
        if (listener == null) {
            return false;
        }
        listener.onRefresh();
        return true;
    }

    private void checkLoadMore() {
        if (listener == null || loadingMore || currentPage >= totalPage) {
            return;
        }
        if (wrapper == null || wrapper.inner.getItemCount() == 0 || canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(currentPage + 1);
    }

    private void onInnerDataChanged() {
        loadingMore = false;
        if (host != null) {
            host.onDataChanged();
        }
    }

    private static final class HeaderHolder extends ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /** Shows the header views first, then the app's adapter with positions shifted past them. */
    @SuppressWarnings("unchecked")
    private final class HeaderAdapter extends Adapter<ViewHolder> {

        /** View types of the headers: HEADER_TYPE_BASE + index. */
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;

        final Adapter inner;

        private final AdapterDataObserver relay = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                onInnerDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
                onInnerDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
                onInnerDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
                onInnerDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
                onInnerDataChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + headerCount(), toPosition + headerCount());
                } else {
                    notifyDataSetChanged();
                }
                onInnerDataChanged();
            }
        };

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(relay);
        }

        void release() {
            inner.unregisterAdapterDataObserver(relay);
        }

        private int headerCount() {
            return headerViews.size();
        }

        private boolean isHeaderType(int viewType) {
            return viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headerCount();
        }

        @Override
        public int getItemCount() {
            return headerCount() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return HEADER_TYPE_BASE + position;
            }
            return inner.getItemViewType(position - headerCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (isHeaderType(viewType)) {
                View header = headerViews.get(viewType - HEADER_TYPE_BASE);
                ViewParent oldParent = header.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(header);
                }
                if (header.getLayoutParams() == null) {
                    // A header inflated without a parent would otherwise wrap its width.
                    header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                return new HeaderHolder(header);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position - headerCount());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof HeaderHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position - headerCount(), payloads);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            if (holder instanceof HeaderHolder) {
                return false;
            }
            return inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof HeaderHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
