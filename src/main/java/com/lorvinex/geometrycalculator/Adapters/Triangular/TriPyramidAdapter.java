/*
 * Feeds a two-page pager for the triangular pyramid, surface area at position 0 and volume at
 * position 1, with tab titles in the same order.
 */
package com.lorvinex.geometrycalculator.Adapters.Triangular;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvinex.geometrycalculator.Fragments.Triangular.TriPyrSurfaceFragment;
import com.lorvinex.geometrycalculator.Fragments.Triangular.TriPyrVolumeFragment;

/**
 * Pages of the triangular pyramid screen, one calculator fragment each;
 * the tab labels are the page titles.
 */
public class TriPyramidAdapter extends FragmentPagerAdapter {

    public TriPyramidAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Since getCount() is 2, default only ever serves position 1, and each call builds a new
        // fragment.
        switch (position) {
            case 0:
                return new TriPyrSurfaceFragment();
            default:
                return new TriPyrVolumeFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must stay in getItem's order so each tab names its own page.
        switch (position) {
            case 0:
                return "Surface Area";
            default:
                return "Volume";
        }
    }
}
