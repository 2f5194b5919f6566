// Replacement for the unserved drawthink expandablerecyclerview library: only the members this app calls.
package drawthink.expandablerecyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The holder of a group row or a child row. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_PARENT = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public final int viewType;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    /** The id of the clickable part of a child row (or -1 for the whole row). */
    public abstract int getChildViewResId();

    /** The id of the clickable part of a group row (or -1 for the whole row). */
    public abstract int getGroupViewResId();
}
