package com.zendarel.flutter_wedding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.FileUtil;
import com.zendarel.flutter_wedding.util.GlideUtil;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.WeChatUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The poster pops up full screen, showing a title, an invitation sentence, a cover image and a QR
 * code for url. Its buttons save the poster area as an image or share it through WeChatUtil. Each
 * action snapshots the rl_poster view into a new Bitmap at click time, so the saved or shared
 * image is whatever is on screen at that moment. If the bean has no card info, the text, cover and
 * QR code stay unset but the buttons still respond.
 */
public class PosterDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "PosterDialog";

    private final Context context;

    private final WeddingInfoBean weddingInfoBean;


    public PosterDialog(Context context, WeddingInfoBean weddingInfoBean, String url) {
        super(context, R.style.DialogStyle);
        this.context = context;

        this.weddingInfoBean = weddingInfoBean;
        init(url);
    }

    private void init(String url) {
        this.setContentView(R.layout.dialog_poster);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivCover = findViewById(R.id.iv_cover);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivQrCode = findViewById(R.id.iv_qr_code);

        // Listeners are attached before the early return, so cancel, save and share still work
        // when card info is missing.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.ll_save).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_pyq).setOnClickListener(this);
        setWindowSize();

        if (weddingInfoBean.getCardInfo() == null) {
            return;
        }

        WeddingParams.CardInfoBean cardInfo = weddingInfoBean.getCardInfo();
        // Produces, for example, "A & B", built from the groom's name first and then the bride's.
        // A null name shows as "null".
        tvTitle.setText(cardInfo.getGroomName() + " & " + cardInfo.getBrideName());
        // Time and place are spliced into the sentence exactly as stored, with no formatting.
        tvContent.setText("我们将于" + cardInfo.getTime() + "在" + cardInfo.getPlace() + "举行婚礼，诚邀您参加");
        // getShare() must be non-null here or this line throws.
        GlideUtil.load(context, ivCover, weddingInfoBean.getShare().getIcon(), 10);
        // If QR encoding fails, createQrCode returns null and the image view is left with no
        // bitmap.
        ivQrCode.setImageBitmap(createQrCode(url, 250, 250));

    }

    @Override
    public void onClick(View v) {
        //点击事件处理
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.ll_save) {
            saveImage();
        } else if (id == R.id.ll_wx) {
            // The two share buttons differ only in the second argument, 0 or 1, passed to
            // shareImgToWx.
            WeChatUtil.getInstance().shareImgToWx(viewSnapshot(findViewById(R.id.rl_poster)), 0);
        } else if (id == R.id.ll_pyq) {
            WeChatUtil.getInstance().shareImgToWx(viewSnapshot(findViewById(R.id.rl_poster)), 1);
        }
    }

    private void saveImage() {
        Bitmap bitmap = viewSnapshot(findViewById(R.id.rl_poster));
        // FileUtil reports success as a boolean, and that value alone picks which toast is shown.
        boolean b = FileUtil.saveImage(context, bitmap);
        if (b) {
            ToastUtils.showToast(context, "保存成功，前往相册查看吧");
        } else  {
            ToastUtils.showToast(context, "保存失败");
        }
        Log.d(TAG, "saveImage: " + b);
    }

    private Bitmap viewSnapshot(View view) {
        view.setDrawingCacheEnabled(true);
        // The cache is copied before it is disabled, because disabling it may release the cached
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    private void setWindowSize() {
        //设置窗口大小及显示位置
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The poster dialog fills the whole window instead of sitting at the bottom like the other
        // dialogs.
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    /**
     * 根据字符串内容创建二维码
     *
     * @param contents 二维码内容
     * @param width    宽
     * @param height   高
     * @return 二维码图片，生成失败时为 null
     */
    private Bitmap createQrCode(String contents, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();

        /* 字符编码 */
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        /* 容错率 L：7% M：15% Q：25% H：35% */
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // A margin of 1 keeps only a one-module quiet zone, so the code nearly fills the requested
        // size.
        hints.put(EncodeHintType.MARGIN, 1);

        Bitmap bitmap;
        int bitmapWidth;
        int bitmapHeight;
        try {
            // The writer may return a matrix larger than the requested 250 by 250 when the code
            // needs more room. That is why the bitmap size is read from the matrix and not from
            // width and height.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width,
                    height, hints);
            bitmapWidth = bitMatrix.getWidth();
            bitmapHeight = bitMatrix.getHeight();
            // Java zero-fills int arrays, and 0 is fully transparent in ARGB. Only dark modules
            // are painted, so light modules let the background show through.
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are indexed row by row: in a 250-wide matrix, point (3, 2) lands
                        // at 2 * 250 + 3 = 503.
                        pixels[y * bitmapWidth + x] = Color.BLACK;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
