/*
 * Reads a serialized image list from the launching intent and turns it into one URL per image.
 * Those URLs feed a Banner carousel, which loads each one through the nested Glide-backed loader.
 * Every banner setting is applied before start() is called. The back button finishes the screen
 * and drops Glide's memory cache.
 */
package com.zendarel.fenggou.ui.detailphoto;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen carousel of a product's images, passed as "photoList" (DetailActivity, CollageActivity).
 */
public class DetailPhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same views as the review photo screen: banner, indicator row and back button.
        setContentView(R.layout.activity_detail_evalute_photo);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Drops Glide's in-memory cache, releasing the bitmaps the carousel loaded, after
                // the screen is finished.
                Glide.get(DetailPhotoActivity.this).clearMemory();
            }
        });
        // This is an unchecked cast of the Serializable extra. A missing extra gives null, which
        // leaves both lists empty and the carousel with no images.
        List<GoodsDetailBean.DataBean.ImageListBean> photoList = (List<GoodsDetailBean.DataBean.ImageListBean>) getIntent().getSerializableExtra("photoList");
        ArrayList<String> list_path = new ArrayList<>();
        ArrayList<String> list_title = new ArrayList<>();
        if (photoList != null) {
            for (GoodsDetailBean.DataBean.ImageListBean listBean : photoList) {
                // The large image when there is one, else the one the banner of the detail shows.
                list_path.add(TextUtils.isEmpty(listBean.getBigUrl()) ? listBean.getArtworkUrl() : listBean.getBigUrl());
                // Adds one empty title per image, so list_title stays the same length as
                // list_path, which the banner pairs it with.
                list_title.add("");
            }
        }
        Banner banner = (Banner) findViewById(R.id.banner);
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(list_title);
        banner.isAutoPlay(true);
        // With autoplay on, the carousel advances every 3000 ms, which is one image every three
        // seconds.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Bridges Banner and Glide. The banner hands each entry of list_path in as path, and every
     * entry is a String, so the cast below holds.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
