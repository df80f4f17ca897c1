/*
 * Shows the triangular pyramid calculators on tabbed pages: the window drops its title and goes
 * full screen, a TriPyramidAdapter built on the support FragmentManager feeds the ViewPager, and
 * the TabLayout follows that pager.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinex.geometrycalculator.Adapters.Triangular.TriPyramidAdapter;
import com.lorvinex.geometrycalculator.R;

public class TriPyramidActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate and setContentView because window features are fixed once
        // content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        TriPyramidAdapter mAdapter = new TriPyramidAdapter(mFragmentManager);
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the selected tab following swipes; tab labels come from the adapter's page titles.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setTabsFromPagerAdapter(mAdapter);
    }

}
