/*
 * Shows one ordered product so the user can rate it, write a review, add pictures and submit, or
 * shows an already submitted review read-only. init takes an EvaluateListBean.DataBean from the
 * intent extra "EVALUATE_BEAN" and picks the mode by whether it carries a comment id. Listeners
 * keep the two star ratings and the anonymity flag in fields. Picked image paths go into
 * mSelectPath, which backs the grid adapter, and addPicView holds further pictures. commit
 * validates the text and ratings, compresses the merged image paths with Luban and uploads them as
 * multipart parts. The returned image names then go to save_comment, which posts the review and
 * closes the screen on success.
 */
package com.zendarel.fenggou.ui.evaluate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.EvaluateBean;
import com.zendarel.fenggou.bean.EvaluateListBean;
import com.zendarel.fenggou.bean.UploadImgBean;
import com.zendarel.fenggou.lib.image_selector.MultiImageSelector;
import com.zendarel.fenggou.lib.recyclerview.NoScrollGridLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;
import com.zendarel.fenggou.net.common.netutil.UploadImgUtil;
import com.zendarel.fenggou.net.usecase.CommitEvaluateUseCase;
import com.zendarel.fenggou.ui.evaluate.adapter.UpLoadImgAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.FileUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.widget.MyAddPicView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class EvaluateActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_evaluate)
    Button btnEvaluate;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.et_evaluate)
    EditText etEvaluate;
    @Bind(R.id.tv_upload_img)
    TextView tvUploadImg;
    @Bind(R.id.rv_upload_img)
    RecyclerView rvUploadImg;
    @Bind(R.id.rating_goods)
    RatingBar ratingGoods;
    @Bind(R.id.rating_express)
    RatingBar ratingExpress;
    @Bind(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tv_rating_goods)
    TextView tvRatingGoods;
    @Bind(R.id.tv_rating_express)
    TextView tvRatingExpress;
    @Bind(R.id.add_pic_view)
    MyAddPicView addPicView;
    private UpLoadImgAdapter upLoadImgAdapter;

    /**
     * Star ratings as whole numbers. They start at 5 to match the setStar(5f) calls in init, the
     * listeners overwrite them with the truncated star count, and commit sends them as the score
     * and the delivery score.
     */
    private int rating_goods = 5;
    private int rating_express = 5;
    /**
     * Sent as the anonymity value: 1 while the checkbox is unchecked and 0 while it is checked,
     * starting at 1.
     */
    private int isCryptonym = 1;
    private EvaluateListBean.DataBean evaluateBean;
    private CommitEvaluateUseCase commitEvaluateUseCase = new CommitEvaluateUseCase();

    /**
     * Request code for the selector started in pickImage. onActivityResult also handles request
     * code 1, which is not started in this class.
     */
    private static final int REQUEST_IMAGE = 2;

    /**
     * Holds the image paths picked through the selector, or the stored image names of an existing
     * review. onActivityResult replaces this list object rather than filling it.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Views must be bound before init, which reads and configures them immediately.
        ButterKnife.bind(this);
        init();
    }

    public void initImgRV() {
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        noScrollGridLayoutManager.setScrollEnabled(false);
        rvUploadImg.setLayoutManager(noScrollGridLayoutManager);

        // The adapter is built over whatever list mSelectPath holds at call time, so this method
        // is called again after that field is reassigned.
        upLoadImgAdapter = new UpLoadImgAdapter(EvaluateActivity.this, mSelectPath);
        rvUploadImg.setAdapter(upLoadImgAdapter);

    }

    public void init() {
        // The extra is required, because every later step of init dereferences evaluateBean
        // without a null check.
        evaluateBean = (EvaluateListBean.DataBean) getIntent().getSerializableExtra("EVALUATE_BEAN");
        tvTitle.setText("发表评价");
        // These stars are preset before the rating listeners are attached further down. So these
        // presets, and those for an existing review, change neither the rating fields nor the
        // labels.
        ratingGoods.setStar(5f);
        ratingExpress.setStar(5f);
        Glide.with(this)
                .load(evaluateBean.getGoodsImg())
                .into(ivImg);//商品图片
        tvName.setText(evaluateBean.getGoodsName());//商品名
        tvPrice.setText(DataFormat.getPrice(evaluateBean.getGoodsInfoPrice()));//商品价格

        initImgRV();
        // A non-null comment id means the item was already reviewed. Inputs are locked, the stored
        // text, scores, anonymity and images are shown, and the submit button is hidden so commit
        // cannot run. getComment() and getIsAnonymous() must be non-null on this path.
        if (evaluateBean.getCommentId() != null) {
            UpLoadImgAdapter.setCommentFlag(true);
            etEvaluate.setText(evaluateBean.getComment().getCommentContent());
            etEvaluate.setFocusable(false);
            ratingGoods.setStar(evaluateBean.getComment().getCommentScore());
            ratingGoods.setmClickable(false);
            ratingExpress.setStar(evaluateBean.getComment().getDgoodsScore());
            ratingExpress.setmClickable(false);

            if (evaluateBean.getComment().getIsAnonymous().equals("1")) {
                cbAnonymous.setChecked(true);
                cbAnonymous.setClickable(false);
            }

            // Only the first share entry's images are loaded. A null or empty share list leaves
            // mSelectPath as it was.
            if (evaluateBean.getComment().getShareList() != null && evaluateBean.getComment().getShareList().size() > 0) {
                mSelectPath.clear();
                List<EvaluateListBean.DataBean.CommentBean.ShareListBean.ShareImgListBean> shareImgList
                        = evaluateBean.getComment().getShareList().get(0).getShareImgList();
                for (EvaluateListBean.DataBean.CommentBean.ShareListBean.ShareImgListBean ImgBean : shareImgList) {
                    mSelectPath.add(ImgBean.getImageName());
                }
            }
            tvUploadImg.setVisibility(View.GONE);
            rvUploadImg.setVisibility(View.VISIBLE);
            upLoadImgAdapter.notifyDataSetChanged();

            btnEvaluate.setVisibility(View.GONE);

            // 加载历史上传图片
            ArrayList<Uri> uriList = new ArrayList<>();
            // Stored names are parsed as URIs as they stand. New picks differ: they are turned
            // into file URIs from local paths.
            for (String path:mSelectPath){
                Uri uri = Uri.parse(path);
                uriList.add(uri);
            }


            addPicView.initImage(uriList);
        } else {
            // New review: every input is unlocked, and the add-image text shows in place of the
            // grid until pictures are picked.
            UpLoadImgAdapter.setCommentFlag(false);
            etEvaluate.setFocusable(true);
            ratingGoods.setmClickable(true);
            ratingExpress.setmClickable(true);
            cbAnonymous.setClickable(true);

            tvUploadImg.setVisibility(View.VISIBLE);
            rvUploadImg.setVisibility(View.GONE);
            btnEvaluate.setVisibility(View.VISIBLE);
        }

        ratingGoods.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float star count is truncated, so 4.5 becomes 4 and shows the fourth label.
                // A value below 1 gives 0, which matches no case: the label stays unchanged while
                // rating_goods becomes 0.
                rating_goods = (int) RatingCount;
                switch (rating_goods) {
                    case 1:
                        tvRatingGoods.setText("极差");
                        break;
                    case 2:
                        tvRatingGoods.setText("差");
                        break;
                    case 3:
                        tvRatingGoods.setText("一般");
                        break;
                    case 4:
                        tvRatingGoods.setText("好");
                        break;
                    case 5:
                        tvRatingGoods.setText("非常好");
                        break;
                }
            }
        });
        ratingExpress.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Same truncation and labels as the goods rating, kept in rating_express.
                rating_express = (int) RatingCount;
                switch (rating_express) {
                    case 1:
                        tvRatingExpress.setText("极差");
                        break;
                    case 2:
                        tvRatingExpress.setText("差");
                        break;
                    case 3:
                        tvRatingExpress.setText("一般");
                        break;
                    case 4:
                        tvRatingExpress.setText("好");
                        break;
                    case 5:
                        tvRatingExpress.setText("非常好");
                        break;
                }
            }
        });
        // This listener is attached after the read-only branch, so the setChecked(true) there
        // leaves isCryptonym at 1.
        cbAnonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCryptonym = 0;
                } else {
                    isCryptonym = 1;
                }
            }
        });
    }

    @OnClick({R.id.tv_upload_img, R.id.btn_evaluate, R.id.iv_back})
    public void onViewClicked(View view) {
        // One handler serves the three clickable views, and any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_upload_img: // 添加图片
                pickImage();
                break;
            case R.id.btn_evaluate: // 评论完成
                commit();
                break;
            case R.id.iv_back: // 返回
                finish();
                break;
        }
    }

    public void pickImage() {
        // The list is emptied first and passed as the selector's origin, so the selector opens
        // with nothing preselected. Its result then replaces, rather than adds to, the earlier
        // picks.
        mSelectPath.clear();
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(1)
                .single()
                .multi()
                .origin(mSelectPath)
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The selector returns its paths under "select_result", and the field now points
                // at the returned list.
                mSelectPath = data.getStringArrayListExtra("select_result"); // 添回选择的path
                // An empty result falls back to showing the add-image text instead of the grid.
                if (mSelectPath.size() > 0) {

                    tvUploadImg.setVisibility(View.GONE);
                    rvUploadImg.setVisibility(View.VISIBLE);

                    // Rebuilds the adapter over the newly assigned list.
                    initImgRV();
                } else {
                    tvUploadImg.setVisibility(View.VISIBLE);
                    rvUploadImg.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 1) {
            // 将选择的图片加入添加图片控件
            if (resultCode == RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                for (String path:mSelectPath){
                    // Local paths become file URIs before being added to addPicView, whose
                    // pictures commit reads back later.
                    Uri img_uri = Uri.fromFile(new File(path));
                    addPicView.addPicture(img_uri);
                }

            }
        }
    }

    // 提交评论
    public void commit() {
        // Blank or whitespace-only text is rejected first. The length check below counts the
        // untrimmed text and accepts 10 to 150 inclusive: 9 characters fail, 10 pass and 151 fail,
        // and surrounding spaces count.
        if (TextUtils.isEmpty(etEvaluate.getText().toString().trim())) {
            AppToast.show("请填写评论内容");
        } else if (etEvaluate.getText().toString().length() < 10 || etEvaluate.getText().toString().length() > 150) {
            AppToast.show("评论内容在10-150之间");
        } else if (rating_goods == 0) {
            AppToast.show("请对商品评分");
        } else if (rating_express == 0) {
            AppToast.show("请对物流评分");
        } else {
            List<File> imgList = new ArrayList<>();
            try {
                // Directory path for the compressed copies, passed to Luban as its target.
                String imgCacheFile = FileUtil.createImgCacheFile();
                ArrayList<String> tempSelectImage = new ArrayList<>();
               // Only URIs with a non-empty path are compressed, plus grid picks in mSelectPath not
               // already listed. When getSelectImage returns null, a toast is shown, but submission
               // continues with only the grid picks.
               if(addPicView.getSelectImage()!=null){
                   tempSelectImage.clear();
                   for(Uri uri:addPicView.getSelectImage()){
                       if(!uri.getPath().equals("")){
                           tempSelectImage.add(uri.getPath());
                       }

                   }
               }else
               {
                   AppToast.show("请添加图片");
               }
               // Grid picks are appended unless already present. For example, addPicView paths [a,
               // b] with mSelectPath [b, c] give [a, b, c].
               for (String path : mSelectPath) {
                   if (!tempSelectImage.contains(path)) {
                       tempSelectImage.add(path);
                   }
               }

                // get() compresses on the calling thread and returns the output files, which
                // become the upload list.
                imgList = Luban.with(EvaluateActivity.this)
                       .load(tempSelectImage)
                        .setTargetDir(imgCacheFile)
                        .ignoreBy(100).get();                                                                      // 设置忽略压缩尺寸，单位 kb

            } catch (IOException e) {
                // On a compression failure imgList stays the empty list created above, and the
                // upload below still runs with no parts.
                e.printStackTrace();
                AppToast.show("图片压缩出错：" + e.getMessage());
            }

            // Hidden in onCompleted or onError.
            progressbar.setVisibility(View.VISIBLE);
            // Disabling the button blocks a second submit. It is re-enabled after a server
            // rejection or an error from either request, and stays disabled on success because the
            // screen finishes.
            btnEvaluate.setEnabled(false);

            // 上传图片并回调ImgName
            List<MultipartBody.Part> parts = RetrofitUtil.filesToMultipartBodyParts(imgList);
            // The upload runs on a new thread and its callbacks run on the main thread, where they
            // update views.
            UploadImgUtil.getInstance().uploadClient().upLoadImgsRemote(parts)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<UploadImgBean>() {
                        @Override
                        protected void onDone(UploadImgBean uploadImgBean) {
                            // Only a success code leads to save_comment, with the image names
                            // returned by the upload. Otherwise the server message is shown and
                            // the review is not sent.
                            if (uploadImgBean.getCode().equals(Global.CODE_SUCCESS)) {
                                String orderId = String.valueOf(evaluateBean.getOrderGoodsId());
                                EvaluateBean bean = new EvaluateBean();
                                bean.setContent(etEvaluate.getText().toString());
                                bean.setDgoodsScore(rating_express);
                                bean.setGoodsId(evaluateBean.getGoodsId());
                                bean.setImageNames(uploadImgBean.getData());
                                bean.setCryptonym(isCryptonym);
                                bean.setOrderGoodsId(evaluateBean.getOrderGoodsId());
                                bean.setScore(rating_goods);

                                save_comment(orderId, bean);
                            } else {
                                AppToast.show(uploadImgBean.getMessage());
                                btnEvaluate.setEnabled(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload still submits the review, with empty image names.
                            // The button stays disabled until save_comment reports.
                            super.onError(e);
                            progressbar.setVisibility(View.GONE);
                            // 图片上传失败时不带图片提交评论
                            String orderId = String.valueOf(evaluateBean.getOrderGoodsId());
                            EvaluateBean bean = new EvaluateBean();
                            bean.setContent(etEvaluate.getText().toString());
                            bean.setDgoodsScore(rating_express);
                            bean.setGoodsId(evaluateBean.getGoodsId());
                            bean.setImageNames("");
                            bean.setCryptonym(isCryptonym);
                            bean.setOrderGoodsId(evaluateBean.getOrderGoodsId());
                            bean.setScore(rating_goods);

                            save_comment(orderId, bean);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            progressbar.setVisibility(View.GONE);
                        }
                    });

        }
    }

    /**
     * Wraps the single review in a list and converts it with JsonUtil.ListToArray. It then sets
     * that array and the order goods id as parameters, which must happen before execute.
     */
    public void save_comment(String orderId, EvaluateBean bean) {
        List<EvaluateBean> tempList = new ArrayList<>();
        tempList.add(bean);
        commitEvaluateUseCase.setParams(orderId, JsonUtil.ListToArray(tempList));
        commitEvaluateUseCase.execute(EvaluateActivity.this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                // Success shows a toast and closes the screen. A failure code shows the server
                // message and re-enables the button so the user can retry.
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("评论完成");
                    finish();
                } else {
                    AppToast.show(commonBean.getMessage());
                    btnEvaluate.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A request error also re-enables the button, so the review can be submitted
                // again.
                btnEvaluate.setEnabled(true);
            }
        });
    }
}
