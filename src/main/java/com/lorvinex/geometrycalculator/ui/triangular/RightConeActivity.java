/*
 * Presents the right cone screens as tabbed pages: the activity goes full screen without a title
 * bar, then gives the support FragmentManager to a RightConeAdapter that supplies the ViewPager's
 * pages, and ties a TabLayout to that pager.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinex.geometrycalculator.Adapters.Triangular.RightConeAdapter;
import com.lorvinex.geometrycalculator.R;

public class RightConeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, since window features cannot be
        // changed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabLayout);

        FragmentManager mFragmentManager = getSupportFragmentManager();
        RightConeAdapter mRightConeAdapter = new RightConeAdapter(mFragmentManager);
        mViewPager.setAdapter(mRightConeAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Registered so that swiping between pages also moves the selected tab indicator.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setTabsFromPagerAdapter(mRightConeAdapter);
    }
}
