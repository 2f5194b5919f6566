package com.tornetec.android.utils.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A list that drops down under a filter bar: picking a row marks it in the adapter, shows its
 * name on the filter's text and reports its code and name to the listener.
 */
public class DropDownMenu {

    /** Told of a picked row (its code and name) and of the panel being shown. */
    public interface OnListCkickListence {
        void search(String code, String name);

        void changeSelectPanel(DropdownAdapter adapter, View view);
    }

    private final Context context;
    private final OnListCkickListence listener;
    private boolean showShadow;
    private String showName = "name";
    private String selectName = "code";

    private DropDownMenu(Context context, OnListCkickListence listener) {
        this.context = context;
        this.listener = listener;
    }

    public static DropDownMenu getInstance(Context context, OnListCkickListence listener) {
        return new DropDownMenu(context, listener);
    }

    /** Whether the list casts a shadow on the screen under it. */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /** The key (of getShowKey) whose value is shown on the filter's text. */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /** The key (of getShowKey) whose value is reported as the code. */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * Shows the adapter's rows in listView (the panel layout) under anchor. listItem is the row
     * layout the adapter inflates itself; current and isCheckbox are not used by the one-pick list.
     */
    public void showSelectList(int screenWidth, int screenHeight, DropdownAdapter adapter, View listView, View listItem,
                               View anchor, TextView selectText, String current, boolean isCheckbox) {
        ListView list = listView.findViewWithTag(DropDownMenu.class);
        if (list == null) {
            list = new ListView(context);
            list.setTag(DropDownMenu.class);
            ((ViewGroup) listView).addView(list, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (listView.getParent() != null) {
            ((ViewGroup) listView.getParent()).removeView(listView);
        }
        list.setAdapter(adapter);
        PopupWindow popup = new PopupWindow(listView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (showShadow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popup.setElevation(8 * context.getResources().getDisplayMetrics().density);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            selectText.setText(adapter.getShowKey(position, showName));
            popup.dismiss();
            listener.search(adapter.getShowKey(position, selectName), adapter.getShowKey(position, showName));
        });
        listener.changeSelectPanel(adapter, listView);
        popup.showAsDropDown(anchor);
    }
}
