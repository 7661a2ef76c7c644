/*
 * Turns text into bitmaps. Each public method asks ZXing's MultiFormatWriter for a BitMatrix in
 * its format and size, then toBitmap paints that matrix one pixel per cell. Set cells become black
 * pixels and clear cells become white ones.
 */
package com.zendarel.fenggou.lib.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and CODE_128 bar codes as bitmaps.
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    /** A size x size QR code of str. */
    public static Bitmap create2Code(String str, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 character set lets non-ASCII text into the QR code, and MARGIN 1 keeps a
        // one-module quiet zone around it.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return toBitmap(new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints));
    }

    /** A width x height CODE_128 bar code of str (ASCII only; else IllegalArgumentException). */
    public static Bitmap createBarCode(String str, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // MARGIN 0 leaves no quiet zone beside the bars.
        hints.put(EncodeHintType.MARGIN, 0);
        return toBitmap(new MultiFormatWriter().encode(str, BarcodeFormat.CODE_128, width, height, hints));
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Filled row by row: cell (x, y) goes to index y * width + x, so with width 200, cell (3,
        // 2) lands at 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
