/*
 * Shows a full-screen popup with a single list used to pick a filter value. The boolean
 * constructor fills the list with course entries and reports taps through OnItemSelectedListener.
 * The String constructor picks a subject, year or area adapter and reports taps through
 * OnItemOtherSelectedListener. Callers load data through the matching adapter getter, and tapping
 * either cancel area dismisses the popup.
 */
package com.tornetec.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.adapter.index.topics.AreaSelectItemAdapter;
import com.tornetec.android.ui.adapter.index.topics.CourseSelectItemAdapter;
import com.tornetec.android.ui.adapter.index.topics.SubjectSelectItemAdapter;
import com.tornetec.android.ui.adapter.index.topics.YearSelectItemAdapter;

public class TypePopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * Exactly one of these four adapters is created per instance, chosen by the constructor; the
     * rest stay null.
     */
    private CourseSelectItemAdapter mCourseSelectItemAdapter;
    private SubjectSelectItemAdapter subjectSelectItemAdapter;
    private YearSelectItemAdapter yearSelectItemAdapter;
    private AreaSelectItemAdapter areaSelectItemAdapter;
    /**
     * Listener for course mode, used only by the boolean constructor.
     */
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Listener for the subject, year and area modes, used only by the String constructor.
     */
    private OnItemOtherSelectedListener onItemOtherSelectedListener;
    private boolean isBigHeight;


    /**
     * Course mode. The list gets a CourseSelectItemAdapter and only mOnItemSelectedListener is
     * consulted.
     */
    public TypePopupWindow(Context ctx, boolean isBig) {
        super(ctx);
        isBigHeight = isBig;
        mContext = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.pw_type_menu, null, false);
        setContentView(view);

        setUpMenu(ctx, view);

        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // Height matches the parent, so the popup covers the screen below its position. The cancel
        // views in the layout take the taps outside the list.
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
    }

    /**
     * Typed mode. The type string picks the adapter, as described on the three-argument setUpMenu.
     */
    public TypePopupWindow(Context ctx, String type) {
        super(ctx);

        mContext = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.pw_type_menu, null, false);
        setContentView(view);


        setUpMenu(ctx, view, type);

        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
    }


    /**
     * Wires both cancel views to dismiss and attaches the course adapter with a vertical layout
     * manager.
     */
    private void setUpMenu(Context context, View parent) {
        mCourseSelectItemAdapter = new CourseSelectItemAdapter(context);
        RecyclerView menuList = parent.findViewById(R.id.xlv_pw_menu_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        menuList.setLayoutManager(manager);
        View triggerArea = parent.findViewById(R.id.view_cancel);
        View cancelTop = parent.findViewById(R.id.view_cancel_top);
        cancelTop.setOnClickListener(v -> dismiss());
        triggerArea.setOnClickListener(v -> {

            dismiss();
        });

        menuList.setAdapter(mCourseSelectItemAdapter);
        // The tapped model goes to the listener first, then the whole list is redrawn. With no
        // listener set, neither step runs.
        mCourseSelectItemAdapter.setRecItemClick(new RecyclerItemCallback<TypeListBean.ResultsBean, CourseSelectItemAdapter.CourseSelectItemHolder>() {
            @Override
            public void onItemClick(int position, TypeListBean.ResultsBean model, int tag, CourseSelectItemAdapter.CourseSelectItemHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemClick(model);
                    mCourseSelectItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only "subject", "year" and "area" create an adapter. Any other value leaves the list without
     * an adapter and every getter returning null. A null type throws on equals.
     */
    private void setUpMenu(Context context, View parent, String type) {
        RecyclerView menuList = parent.findViewById(R.id.xlv_pw_menu_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        menuList.setLayoutManager(manager);
        View triggerArea = parent.findViewById(R.id.view_cancel);
        View cancelTop = parent.findViewById(R.id.view_cancel_top);
        cancelTop.setOnClickListener(v -> dismiss());
        triggerArea.setOnClickListener(v -> {

            dismiss();
        });
        if (type.equals("subject")) {
            subjectSelectItemAdapter = new SubjectSelectItemAdapter(context);
            menuList.setAdapter(subjectSelectItemAdapter);
            // Subject taps fill only the first listener argument; year and area are passed as
            // null.
            subjectSelectItemAdapter.setRecItemClick(new RecyclerItemCallback<SubscribeTypeBean.ResultsBean, SubjectSelectItemAdapter.CourseSelectItemHolder>() {
                @Override
                public void onItemClick(int position, SubscribeTypeBean.ResultsBean model, int tag, SubjectSelectItemAdapter.CourseSelectItemHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    if (onItemOtherSelectedListener != null) {
                        onItemOtherSelectedListener.onItemClick(model, null, null);
                        subjectSelectItemAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (type.equals("year")) {
            yearSelectItemAdapter = new YearSelectItemAdapter(context);
            menuList.setAdapter(yearSelectItemAdapter);
            // Year entries are plain strings, passed as the second argument with the others null.
            yearSelectItemAdapter.setRecItemClick(new RecyclerItemCallback<String, YearSelectItemAdapter.CourseSelectItemHolder>() {
                @Override
                public void onItemClick(int position, String model, int tag, YearSelectItemAdapter.CourseSelectItemHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    if (onItemOtherSelectedListener != null) {
                        onItemOtherSelectedListener.onItemClick(null, model, null);
                        yearSelectItemAdapter.notifyDataSetChanged();
                    }
                }
            });
        }else if (type.equals("area")) {
            areaSelectItemAdapter = new AreaSelectItemAdapter(context);
            menuList.setAdapter(areaSelectItemAdapter);
            // Area taps fill only the third argument.
            areaSelectItemAdapter.setRecItemClick(new RecyclerItemCallback<TypeListAreaBean.ResultsBean, AreaSelectItemAdapter.CourseSelectItemHolder>() {
                @Override
                public void onItemClick(int position, TypeListAreaBean.ResultsBean model, int tag, AreaSelectItemAdapter.CourseSelectItemHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    if (onItemOtherSelectedListener != null) {
                        onItemOtherSelectedListener.onItemClick(null, null,model);
                        areaSelectItemAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * Non-null only for instances made with the boolean constructor.
     */
    public CourseSelectItemAdapter getCourseSelectItemAdapter() {
        return mCourseSelectItemAdapter;
    }
    /**
     * These three getters each return non-null only for the matching type string.
     */
    public SubjectSelectItemAdapter getSubjectSelectItemAdapter() {
        return subjectSelectItemAdapter;
    }
    public YearSelectItemAdapter getYearSelectItemAdapter() {
        return yearSelectItemAdapter;
    }
    public AreaSelectItemAdapter getAreaSelectItemAdapter() {
        return areaSelectItemAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        mOnItemSelectedListener = l;
    }

    public void setOnItemOtherSelectedListener(OnItemOtherSelectedListener l) {
        onItemOtherSelectedListener = l;
    }
    /**
     * Same placement as the calendar popup: on API 24 and up it goes to screen x 0 at the anchor's
     * bottom edge, for example y 320 for an anchor at 200 px that is 120 px tall. Earlier versions
     * use the default dropdown.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, a[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public interface OnItemSelectedListener {
        void onItemClick(TypeListBean.ResultsBean model);
    }

    /**
     * Receives three arguments, only one of which is filled by each mode; a caller tells the mode
     * apart by which one is non-null.
     */
    public interface OnItemOtherSelectedListener {
        void onItemClick(SubscribeTypeBean.ResultsBean subject, String year,TypeListAreaBean.ResultsBean areaBean);
    }

}
