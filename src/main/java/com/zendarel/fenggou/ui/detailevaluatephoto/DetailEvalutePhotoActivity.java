/*
 * Shows an evaluation's photos in an auto-playing banner. onCreate binds the views, takes the
 * photo list from the serializable "photoList" extra, and hands it to initBanner. initBanner turns
 * each entry's image name into a path that MyLoader loads through Glide. The back button closes
 * the screen and clears Glide's memory cache.
 */
package com.zendarel.fenggou.ui.detailevaluatephoto;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailEvalutePhotoActivity extends AppCompatActivity implements OnBannerListener {


    @Bind(R.id.ll_indicator)
    LinearLayout llIndicator;
    @Bind(R.id.title_back)
    ImageView title_back;

    @Bind(R.id.banner)
    Banner banner;

    /**
     * onCreate replaces this empty list with the intent extra before initBanner iterates it.
     */
    private List<DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean> mData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_evalute_photo);
        ButterKnife.bind(this);
        // The cast requires the sender to store an ArrayList of these beans under "photoList".
        mData = (ArrayList<DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean>)getIntent().getSerializableExtra("photoList");
        initBanner();

    }


    //点击事件
    @OnClick({ R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // finish only schedules the close, so clearMemory still runs during this click.
                finish();
                Glide.get(this).clearMemory();
                break;
        }
    }

    private void initBanner() {
        ArrayList<String> list_path = new ArrayList<>();
        ArrayList<String> list_title = new ArrayList<>();

        // One empty title is added per path, so the path and title lists always have the same
        // length.
        for(DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean listBean:mData){
            list_path.add(listBean.getImageName());
            list_title.add("");
        }

        //设置banner样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list_path);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(list_title);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6)
                //设置点击事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // A banner click only logs its position and does not navigate.
        Log.i("tag", "你点了第" + position + "张轮播图");
    }


    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
                // path is cast to String because initBanner passes setImages a list of strings.
                Glide.with(context).load((String) path).into(imageView);
        }
    }
}
