// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

/**
 * List adapter over a List of items with one row layout. Subclasses give the layout and the holder
 * and bind rows in onBindViewHolder; item clicks are reported through getRecItemClick().
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {

    protected Context context;

    /** The items shown; never null. */
    protected List<T> data = new ArrayList<T>();

    private RecyclerItemCallback<T, F> recItemClick;

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    /** A string resource of the adapter's context. */
    protected String getString(int resId) {
        return context.getString(resId);
    }

    /** Row layout inflated for every item. */
    public abstract int getLayoutId();

    /** Wraps a freshly inflated row. */
    public abstract F newViewHolder(View itemView);

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return newViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Replaces the items with a copy of list (null means none) and redraws. */
    public void setData(List<T> list) {
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /** Appends the items of list. */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        List<T> copy = new ArrayList<T>(list);
        data.addAll(copy);
        notifyItemRangeInserted(start, copy.size());
    }

    /** Appends one item. */
    public void addElement(T element) {
        data.add(element);
        notifyItemInserted(data.size() - 1);
    }

    /** Removes the item at position; an out-of-range position is ignored. */
    public void removeElement(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    /** The adapter's own item list (not a copy). */
    public List<T> getDataSource() {
        return data;
    }

    public void setRecItemClick(RecyclerItemCallback<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }
}
