/*
 * Extends BaseAdapter with a settable selected position, a per-row text lookup by key, and access
 * to the backing item list.
 */
package com.tornetec.android.utils.dropdown;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class DropdownAdapter extends BaseAdapter {
    public abstract void setSelectedPosition(int position);

    public abstract String getShowKey(int postion, String key);

    public abstract List<?> getItems();
}
