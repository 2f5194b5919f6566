// Replacement for the unserved XDroidMvp library: only the members this app calls.
package cn.droidlover.xdroidmvp.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with optional tab titles (one per page, by index).
 */
public class XFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    /**
     * @param titles page titles, or null for none
     */
    public XFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Each fragment its own id, so that an adapter with new fragments shows them, not those of the last one. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The title at position, or "" when there is none. */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && position >= 0 && position < titles.length && titles[position] != null) {
            return titles[position];
        }
        return "";
    }
}
