// Replacement for the unserved drawthink expandablerecyclerview library: only the members this app calls.
package drawthink.expandablerecyclerview.bean;

import java.util.ArrayList;
import java.util.List;

/** One group of an expandable list: its own data, its children, and whether it is open. */
public class RecyclerViewData<T, S> {

    private final T groupData;
    private final List<S> children;
    private boolean expanded;

    public RecyclerViewData(T groupData, List<S> children, boolean expanded) {
        this.groupData = groupData;
        this.children = children == null ? new ArrayList<S>() : children;
        this.expanded = expanded;
    }

    public T getGroupData() {
        return groupData;
    }

    public List<S> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
