/*
 * Feeds a fragment pager from a fixed list of fragments. Titles and tab icons are kept in parallel
 * arrays and read by the same page position. getCount and getItem read only the adapter's own copy
 * of the fragment list, so the page count comes from that list alone. The context is kept only for
 * inflating tab views.
 */
package com.tornetec.android.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornetec.android.R;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor, so later changes to the caller's list do not reach the
     * pager.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private String[] titles;
    private int[] tabIconIds;
    private Context context ;

    public PagerAdapter(Context context,FragmentManager fm, List<Fragment> fragmentList, String[] titles, int[] tabIconIds) {
        super(fm);
        this.fragmentList.clear();
        this.fragmentList.addAll(fragmentList);
        this.titles = titles;
        this.tabIconIds = tabIconIds;
        this.context =context;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the titles array gives an empty title: with two titles, position 2
        // returns "".
        if (titles != null && titles.length > position) {
            return titles[position];
        }
        return "";
    }

    /**
     * Builds a tab view inflated without a parent, so the caller must attach it. The position must
     * be valid for both titles and tabIconIds.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab, null);
        TextView tv = v.findViewById(R.id.tv_name);
        ImageView iv = v.findViewById(R.id.iv_icon);
        tv.setText(titles[position]);
        iv.setImageResource(tabIconIds[position]);
        return v;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
