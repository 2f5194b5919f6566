// Replacement for the unserved com.zhouwei.mzbanner library (MZBannerView): only the members this
// app calls, on the support ViewPager. Each page's view is made and filled by a holder the app gives.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/** A row of pages, one at a time; setPages builds them, each from a new holder. */
public class MZBannerView<T> extends FrameLayout {

    /** Told which page was tapped. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager mPager;
    private final List<T> mDatas = new ArrayList<>();
    private BannerPageClickListener mListener;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mListener = listener;
    }

    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder> creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), position, mDatas.get(position));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onPageClick(v, position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Stops the turning of pages; this stand-in turns them only by hand, so there is nothing to stop. */
    public void pause() {
    }

    /** Starts the turning of pages again; this stand-in turns them only by hand, so there is nothing to start. */
    public void start() {
    }
}
