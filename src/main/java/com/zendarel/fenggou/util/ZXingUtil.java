/*
 * Renders barcodes and QR codes from a string through EncodingHandler and shows them in the given
 * ImageView, using one lazily created shared instance. Each method returns the generated bitmap,
 * or null if encoding throws.
 */
package com.zendarel.fenggou.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zendarel.fenggou.lib.zxing.encode.EncodingHandler;

/**
 * <br>功能详细描述:生成条形码和二维码
 */
public class ZXingUtil {
    private static ZXingUtil instance;

    private ZXingUtil() {
    }

    public static ZXingUtil getInstance() {
        if (instance == null) {
            synchronized (ZXingUtil.class) {
                if (instance == null) {
                    instance = new ZXingUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The bitmap reaches the view only if encoding succeeds. Any exception shows a toast and
     * returns null, leaving the view unchanged.
     */
    public Bitmap createBarCode(ImageView ivBarCode, String key) {
        Bitmap barCode = null;
        try {
            barCode = EncodingHandler.createBarCode(key, 600, 300);
            ivBarCode.setImageBitmap(barCode);
        } catch (Exception e) {
            AppToast.show("输入的内容条形码不支持！");
            e.printStackTrace();
        }
        return barCode;
    }

    /**
     * 生成二维码
     */
    public Bitmap createQrCode(ImageView iv, String key) {
        Bitmap qrCode = null;
        try {
            // Unlike createBarCode, a failure here is only printed to the stack trace and null is
            // returned, with no toast.
            qrCode = EncodingHandler.create2Code(key, 1000);
            iv.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCode;
    }

}
