package com.lorvinex.geometrycalculator.Adapters.Triangular;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvinex.geometrycalculator.Fragments.Triangular.TriPrismVolumeFragment;

/**
 * Pages of the triangular prism screen, one calculator fragment each;
 * the tab labels are the page titles.
 */
public class TriPrismAdapter extends FragmentPagerAdapter {

    public TriPrismAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position is ignored, so getCount() must stay 1. Otherwise every page would be a volume
        // calculator titled "Volume".
        return new TriPrismVolumeFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Volume";
    }
}
