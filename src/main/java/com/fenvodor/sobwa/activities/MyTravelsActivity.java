/*
 * Shows two tabbed lists on a shared layout. title() and tab(position) are the hooks a subclass
 * overrides to change the heading and the fragments. The pager adapter asks tab() for each page,
 * the TabLayout is bound to the pager, and the intent's "FRAGMENT_ID" then picks the starting
 * page.
 */
package com.fenvodor.sobwa.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.Fragments.TravelClosedFragment;
import com.fenvodor.sobwa.Fragments.TravelInProgressFragment;
import com.fenvodor.sobwa.R;

/**
 * The traveller's travels in two tabs: in progress (0) and closed (1). The int extra "FRAGMENT_ID"
 * picks the tab shown first. MyBookingActivity shows the sender's bookings the same way.
 */
public class MyTravelsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView img_back;
    private TabLayout tabs;
    private ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_tabs);
        ((TextView) findViewById(R.id.txt_title)).setText(title());
        img_back = (ImageView) findViewById(R.id.img_back);
        tabs = (TabLayout) findViewById(R.id.tabs);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        img_back.setOnClickListener(this);

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tab(position);
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two titles and the two cases of tab().
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Page 0 is titled in progress, and every other page is titled closed.
                return getResources().getString(position == 0 ? R.string.tr_tab_in_progress : R.string.closed);
            }
        });
        // Binding takes the tab labels from getPageTitle, so it has to run after the adapter is
        // set.
        tabs.setupWithViewPager(viewpager);
        // A missing extra gives page 0. ViewPager clamps out-of-range values, so 5 shows page 1
        // and -1 shows page 0.
        viewpager.setCurrentItem(getIntent().getIntExtra("FRAGMENT_ID", 0));
    }

    protected int title() {
        return R.string.tr_title_my_travels;
    }

    /**
     * Called once per page by the adapter; a subclass returns its own pair of fragments.
     */
    protected Fragment tab(int position) {
        return position == 0 ? new TravelInProgressFragment() : new TravelClosedFragment();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }
}
