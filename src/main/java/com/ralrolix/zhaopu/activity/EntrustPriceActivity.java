/*
 * Hosts four tabs over a ViewPager whose pages come from EntrustPagerAdapter, below a collapsible
 * app bar. onCreate binds the views, builds the custom tabs, then wires the pager; each step uses
 * what the one before made. The tabs are not linked to the pager by the library. Instead, one
 * listener on each side keeps them in step and recolors the tab titles. Callers can pick the
 * starting page, and open2 lets other code switch pages after a short delay.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.EntrustPagerAdapter;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EntrustPriceActivity extends StatusBarActivity implements View.OnClickListener {
    protected ImageView ivBg;
    protected TextView leftBack;
    protected TextView titleTv;
    protected Toolbar toolbar;
    protected TabLayout tabLayout;
    public AppBarLayout appbar;
    protected ViewPager viewpager;
    /**
     * Read from the "selectIndex" extra in onCreate, with -1 when the caller passes none; this
     * class only stores it.
     */
    public int selectIndex = -1;
    public CoordinatorLayout rootTop;


    public static void startTo(Context context) {
        Intent i = new Intent(context, EntrustPriceActivity.class);
        context.startActivity(i);
    }

    /**
     * The "pageIndex" extra is read twice: by initTablayout for the starting title colors and by
     * initViewPager for the starting page.
     */
    public static void startTo(Context context, int pageIndex) {
        Intent i = new Intent(context, EntrustPriceActivity.class);
        i.putExtra("pageIndex", pageIndex);
        context.startActivity(i);
    }

    public static void startTo(Context context, int pageIndex, int selectIndex) {
        Intent i = new Intent(context, EntrustPriceActivity.class);
        i.putExtra("pageIndex", pageIndex);
        i.putExtra("selectIndex", selectIndex);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_entrust_price);
        selectIndex = getIntent().getIntExtra("selectIndex", -1);
        initView();
        // Tabs are added before initViewPager registers the tab listener. The automatic selection
        // of the first added tab therefore triggers no recoloring, and the starting colors come
        // only from the pageIndex test in initTablayout.
        initTablayout();
        initViewPager();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back: {
                finish();
            }
                break;
        }

    }

    private void initView() {
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        leftBack = (TextView) findViewById(R.id.left_back);
        leftBack.setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.title_tv);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        rootTop = (CoordinatorLayout) findViewById(R.id.root_top);

    }

    private void initViewPager() {
        EntrustPagerAdapter myPagerAdapter = new EntrustPagerAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(myPagerAdapter);
        // With the four titled pages, a limit of 3 keeps every page alive. From page 0 the
        // farthest page, 3, is still within the limit.
        viewpager.setOffscreenPageLimit(3);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on every tab carrying the custom view built in initTablayout, with a
                // tab_title child.
                viewpager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tab_title);
                textView.setTextColor(Color.parseColor("#0065FF"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.tab_title);
                textView.setTextColor(Color.parseColor("#8993A4"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the indicator, then selects the tab so onTabSelected recolors it. That
                // callback sets the pager to the position it already shows.
                tabLayout.setScrollPosition(position, 0f, true);
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Example: pageIndex 2 makes setCurrentItem fire onPageSelected(2), which selects tab 2.
        // Tab 2 turns blue and the auto-selected tab 0 is grayed again. Index 0 needs no call
        // because page 0 and tab 0 are already current.
        int pageIndex = getIntent().getIntExtra("pageIndex", 0);
        if (pageIndex != 0)
            viewpager.setCurrentItem(pageIndex);
    }

    private void initTablayout() {
        List<String> titles = Arrays.asList("托管房源", "帮我找房", "帮我估价", "推荐客户");
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = View.inflate(this, R.layout.entrust_custom_tab, null);
            TextView textView = view.findViewById(R.id.tab_title);
            textView.setText(titles.get(i));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The size of 16 is converted by AutoSizeUtils.mm2px and applied in raw pixel units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(this, 16f));
            if (i == getIntent().getIntExtra("pageIndex", 0)) {
                textView.setTextColor(Color.parseColor("#0065FF"));
            } else {
                textView.setTextColor(Color.parseColor("#8993A4"));
            }
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }


    /**
     * After 300 ms on a Handler bound to the calling thread's looper, expands the app bar and
     * moves the pager. The tab then follows through onPageSelected.
     */
    public void open2(final int page) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                appbar.setExpanded(true);
                viewpager.setCurrentItem(page);
            }
        }, 300);
    }


}
