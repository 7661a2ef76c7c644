/*
 * Gallery screen that pages through images passed in the launching intent. onCreate binds the
 * views, then builds one inflated page per image path and hands the pages to a MyPagerAdapter. It
 * then opens the requested page and attaches the circle indicator to the pager.
 */
package com.zendarel.fenggou.ui.scanpicture;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.indicator.CirclePageIndicator;
import com.zendarel.fenggou.ui.scanpicture.adapter.MyPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanPicActivity extends AppCompatActivity {

    private MyPagerAdapter pagerAdapter;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.indicator)
    CirclePageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pic);
        ButterKnife.bind(this);

        initViewPager();
    }

    private void initViewPager() {
        // The caller must put the SHOW_PIC string list in the intent, because the loop below
        // iterates it directly; SELECT_IMG_POSITION defaults to the first page.
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("SHOW_PIC");
        int position = getIntent().getIntExtra("SELECT_IMG_POSITION", 0);
        List<View> viewList = new ArrayList<>();
        viewList.clear();
        for (String img_path : stringArrayListExtra) {
            // Each page is inflated with no parent, so it stays unattached until the pager adds
            // it.
            View view = LayoutInflater.from(this).inflate(R.layout.item_scan_iv, null);
            ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
            System.out.println("img_path:"+img_path);
            // Any path containing "http" is loaded as a URL and everything else as a local file; a
            // failed load shows head_null instead.
            if (img_path.contains("http")){
                Glide.with(this).load(img_path).error(R.drawable.head_null).into(ivImg);
            }else{
                Glide.with(this).load(new File(img_path)).error(R.drawable.head_null).into(ivImg);
            }
            viewList.add(view);
        }
        pagerAdapter = new MyPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        indicator.setViewPager(viewPager);
    }


}
