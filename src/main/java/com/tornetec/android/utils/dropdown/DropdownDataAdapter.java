/*
 * Shows a list of Dic entries as rows, each with its name and code, and marks at most one selected
 * row by giving its checkbox the checked background. setItems must supply a non-null list before
 * getCount, getView or getShowKey run. The index stored by setSelectedPosition is compared against
 * each row's position while rows are drawn.
 */
package com.tornetec.android.utils.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tornetec.android.R;

import java.util.List;

public class DropdownDataAdapter extends DropdownAdapter {
    class ViewHolder {
        TextView name;
        TextView code;
        CheckBox cbSelectStatus;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<Dic> items;
    /**
     * -1 matches no row index, so every row shows the unchecked background until a position is
     * set.
     */
    private int selectedPosition = -1;

    public DropdownDataAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public List<Dic> getItems() {
        return this.items;
    }

    @Override
    public String getShowKey(int postion, String key) {
        // Any key other than "name" returns the code, so getShowKey(2, "id") returns
        // items.get(2).getCode(); key must be non-null.
        if (key.equals("name")) {
            return items.get(postion).getName();
        } else {
            return items.get(postion).getCode();
        }
    }

    @Override
    public void setSelectedPosition(int postion) {
        // Only stores the index; rows already on screen change their background the next time
        // getView runs for them.
        selectedPosition = postion;
    }

    public void setItems(List<Dic> dics) {
        this.items = dics;
    }

    @Override
    public int getCount() {
        // Requires setItems to have been called with a non-null list.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate the layout and cache their child views in a holder; recycled rows reuse
        // the holder stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_course_type, parent, false);
            holder.name = convertView.findViewById(R.id.tv_select_msg);
            holder.code = convertView.findViewById(R.id.code);
            holder.cbSelectStatus = convertView.findViewById(R.id.cb_select_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(items.get(position).getName());
        holder.code.setText(items.get(position).getCode());
        // The background is set in both branches so that a recycled row which was selected before
        // is reset to unchecked.
        if(selectedPosition==position){
            holder.cbSelectStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_checkbox_yes));
        } else {
            holder.cbSelectStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_checkbox_no));
        }
        return convertView;
    }

}
