// Replacement for the unserved drawthink expandablerecyclerview library: only the members this app calls.
package drawthink.expandablerecyclerview.listener;

import android.view.View;

/** Listeners of an expandable list. */
public interface OnRecyclerViewListener {

    interface OnItemClickListener {
        void onGroupItemClick(int position, int groupPosition, View view);

        void onChildItemClick(int position, int groupPosition, int childPosition, View view);
    }
}
