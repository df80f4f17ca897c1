/*
 * Feeds a three-page pager: position 0 builds a trapezoid area calculator, 1 a parallelogram area
 * calculator and 2 a parallelogram perimeter calculator, and getPageTitle labels the tabs in that
 * same order.
 */
package com.lorvinex.geometrycalculator.Adapters.Rectangular;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvinex.geometrycalculator.Fragments.Rectangular.TrapAreaFragment;
import com.lorvinex.geometrycalculator.Fragments.Rectangular.ParallelAreaFragment;
import com.lorvinex.geometrycalculator.Fragments.Rectangular.ParallelPeriFragment;

/**
 * Pages of the trapezoid and parallelogram screen, one calculator fragment each;
 * the tab labels are the page titles.
 */
public class TrapezoidAdapter extends FragmentPagerAdapter {

    public TrapezoidAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions below getCount() are requested, so default serves position 2; each call
        // builds a new fragment for the pager to keep.
        switch (position) {
            case 0:
                return new TrapAreaFragment();
            case 1:
                return new ParallelAreaFragment();
            default:
                return new ParallelPeriFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Keep this order matched to getItem, or a tab would carry another page's name.
        switch (position) {
            case 0:
                return "Trapezoid Area";
            case 1:
                return "Parallelogram Area";
            default:
                return "Parallelogram Perimeter";
        }
    }
}
