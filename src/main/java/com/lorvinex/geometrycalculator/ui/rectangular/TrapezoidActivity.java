/*
 * Shows trapezoid calculations as swipeable tabs: the activity switches to an untitled full-screen
 * window, then fills a ViewPager with pages from a TrapezoidAdapter and keeps a TabLayout in step
 * with that pager.
 */
package com.lorvinex.geometrycalculator.ui.rectangular;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinex.geometrycalculator.Adapters.Rectangular.TrapezoidAdapter;
import com.lorvinex.geometrycalculator.R;

public class TrapezoidActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so title removal
        // and the full-screen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        TrapezoidAdapter mTrapezoidAdapter = new TrapezoidAdapter(mFragmentManager);
        viewPager.setAdapter(mTrapezoidAdapter);
        // Linking both ways lets a tab tap change the page and a swipe move the selected tab; the
        // tab titles come from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(mTrapezoidAdapter);
    }
}
