// Replacement for the unserved XRecyclerView library: only the members this app calls.
package cn.droidlover.xrecyclerview;

/**
 * Item click callback of a list adapter. Both methods do nothing by default, so a caller overrides
 * only the one it needs. tag tells which part of the row was touched (0 = the row itself).
 */
public class RecyclerItemCallback<T, F> {

    public void onItemClick(int position, T model, int tag, F holder) {
    }

    public void onItemLongClick(int position, T model, int tag, F holder) {
    }
}
