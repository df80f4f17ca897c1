/*
 * Opens the square pyramid calculators as swipeable tabs: after hiding the title bar and going
 * full screen, it builds a SquarePyramidAdapter on the support FragmentManager, sets it on the
 * ViewPager and binds the TabLayout to that pager.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinex.geometrycalculator.Adapters.Triangular.SquarePyramidAdapter;
import com.lorvinex.geometrycalculator.R;

public class SquarePyramidActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and full-screen window settings have to precede setContentView, or the window
        // has already been built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        SquarePyramidAdapter mAdapter = new SquarePyramidAdapter(mFragmentManager);
        viewPager.setAdapter(mAdapter);
        // setupWithViewPager makes tab taps select pages, and the page-change listener below makes
        // swipes select tabs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(mAdapter);
    }

}
