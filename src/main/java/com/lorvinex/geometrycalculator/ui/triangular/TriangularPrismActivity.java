/*
 * Triangular prism screen: a full-screen activity that shows TriPrismAdapter's fragment pages in a
 * ViewPager, with a TabLayout tied to it. The tabs are linked three ways: setupWithViewPager, a
 * TabLayoutOnPageChangeListener that moves the selected tab when a page is swiped, and
 * setTabsFromPagerAdapter, which builds tabs from the adapter.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvinex.geometrycalculator.Adapters.Triangular.TriPrismAdapter;
import com.lorvinex.geometrycalculator.R;

public class TriangularPrismActivity extends AppCompatActivity {


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // As in TriangleActivity, the title bar is removed and fullscreen is set before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        FragmentManager fm = getSupportFragmentManager();
        TriPrismAdapter adapter = new TriPrismAdapter(fm);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setTabsFromPagerAdapter(adapter);


    }
}
