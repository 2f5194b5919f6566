package com.tornetec.android.utils.dropdown;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornetec.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A button that shows the chosen name; a tap opens the list of names under it, and picking one
 * shows it and reports its position.
 */
public class DropdownButton extends AppCompatTextView {

    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    private List<DropBean> mData = new ArrayList<>();
    private OnDropItemSelectListener mListener;

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.text_drop_all);
        setOnClickListener(v -> showList());
    }

    public void setData(List<DropBean> data) {
        mData = data;
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener listener) {
        mListener = listener;
    }

    private void showList() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setPadding(24, 16, 24, 16);
            row.setText(mData.get(i).getName());
            row.setOnClickListener(v -> {
                setText(mData.get(position).getName());
                popup.dismiss();
                if (mListener != null) {
                    mListener.onDropItemSelect(position);
                }
            });
            list.addView(row);
        }
        popup.showAsDropDown(this);
    }
}
