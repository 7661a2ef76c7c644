/*
 * Makes picture captchas from one shared instance. Each createBitmap call picks LENGTH random
 * characters from CHARS, stores them as the current code, and draws them on a light grey 200×80
 * bitmap. Each glyph gets its own colour, boldness, skew and offset, and random lines are drawn
 * over the text. A caller checks input against getCode after drawing; a later createBitmap
 * replaces the code even if the earlier picture is still on screen.
 */
package com.zendarel.fenggou.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture captcha: createBitmap draws a new random code, getCode returns the last one drawn.
 */
public class ImgCodeUtil {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    /**
     * Bitmap size in pixels, characters per code, number of noise lines, and text size in pixels.
     */
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4, LINES = 5, FONT_SIZE = 48;
    private static ImgCodeUtil instance;
    private final Random random = new Random();
    /**
     * Empty until the first createBitmap call, so getCode before then matches only empty input.
     */
    private String code = "";

    public static synchronized ImgCodeUtil getInstance() {
        if (instance == null) {
            instance = new ImgCodeUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // step is 200 / 5 = 40. Glyph i starts at x = 40i + 20 plus 0 to 9, so the four glyphs
        // start between x 20 and x 149. The baseline is 40 + 16 plus 0 to 9, minus 5, which puts
        // it between y 51 and y 60.
        int step = WIDTH / (LENGTH + 1);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Skew falls between -0.5 and just under 0.5, so glyphs lean either way.
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2f + random.nextInt(10),
                    HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(10) - 5, paint);
        }
        // The lines are drawn after the text, so they cross over the glyphs.
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel is below 160, so every colour is darker than the 0xEE grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
