/*
 * Serves a fixed list of ready-made views to a ViewPager. The object key for each page is the View
 * itself, which is why isViewFromObject is a plain identity check.
 */
package com.zendarel.fenggou.ui.scanpicture.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of ready-made views (one picture each) for the picture viewer's ViewPager.
 */
public class MyPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public MyPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent. The pager calls destroyItem to remove a page before it
        // instantiates that position again.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key passed in is the same View that instantiateItem returned.
        container.removeView((View) object);
    }
}
