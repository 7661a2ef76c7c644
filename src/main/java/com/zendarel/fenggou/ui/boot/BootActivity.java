/*
 * Shows a three-page ViewPager of slogan pages, each a centered TextView with the logo drawn above
 * the text, and shows the start button only on the last page. Clicking the button calls enter(),
 * which picks the next screen from whether a SEND_INFO_KEY object is saved and then finishes this
 * activity.
 */
package com.zendarel.fenggou.ui.boot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.initaddress.InitAddressActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;

/**
 * Guide pages of the first launch (WelcomeActivity has already cleared FIRST_BOOT). The button on
 * the last page opens what a later launch opens.
 */
public class BootActivity extends RxAppCompatActivity {

    /**
     * One pager page per entry; adding or removing an entry changes getCount and which position
     * reveals the button, since both read PAGES.length.
     */
    private static final String[] PAGES = {"海量好货  一站购齐", "门店配送  就近自提", "扫码识货  一键下单"};

    /**
     * Kept as a field because the page-change listener toggles it after onCreate returns.
     */
    private Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);
        SysApplication.getInstance().addActivity(this);
        btnStart = (Button) findViewById(R.id.btn_start);
        ViewPager vpBoot = (ViewPager) findViewById(R.id.vp_boot);
        // Pages are built on demand in instantiateItem rather than inflated from a layout, so
        // their look is set entirely in code below.
        vpBoot.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough to match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(BootActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_logo, 0, 0);
                page.setText(PAGES[position]);
                // The adapter must attach the page itself; the ViewPager only shows views added to
                // the container here.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes the addView for pages the ViewPager drops from its window of kept pages.
                container.removeView((View) object);
            }
        });
        vpBoot.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2 and hides again on swiping
                // back; before any selection its visibility comes from activity_boot.
                btnStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enter();
            }
        });
    }

    /**
     * Same routing as WelcomeActivity on a later launch: the demo store is written, then a saved
     * SEND_INFO_KEY leads to MainActivity, otherwise to InitAddressActivity.
     */
    private void enter() {
        InitStoreUtil.init();
        // Only presence counts: any non-null object read under SEND_INFO_KEY leads to
        // MainActivity, and its contents are not looked at.
        if (SpUtil.readObject("SEND_INFO_KEY") != null) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, InitAddressActivity.class));
        }
        // Finishing removes the guide from the back stack, so Back on the next screen does not
        // return to it.
        finish();
    }
}
