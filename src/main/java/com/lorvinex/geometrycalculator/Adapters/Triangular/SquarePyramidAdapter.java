/*
 * Feeds a two-page pager whose position 0 is a square pyramid surface area calculator and position
 * 1 its volume calculator, titled in that order.
 */
package com.lorvinex.geometrycalculator.Adapters.Triangular;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvinex.geometrycalculator.Fragments.Triangular.SquarePyrSurfaceFragment;
import com.lorvinex.geometrycalculator.Fragments.Triangular.SquarePyrVolumeFragment;

/**
 * Pages of the square pyramid screen, one calculator fragment each;
 * the tab labels are the page titles.
 */
public class SquarePyramidAdapter extends FragmentPagerAdapter {

    public SquarePyramidAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Since getCount() is 2, default only ever serves position 1, and each call builds a new
        // fragment.
        switch (position) {
            case 0:
                return new SquarePyrSurfaceFragment();
            default:
                return new SquarePyrVolumeFragment();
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
