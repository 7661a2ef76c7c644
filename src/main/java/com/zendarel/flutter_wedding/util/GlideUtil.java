/*
 * Shows images with rounded corners: Glide loads a URL as a center-cropped bitmap, then the bitmap
 * overload wraps it in a RoundedBitmapDrawable.
 */
package com.zendarel.flutter_wedding.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Images with rounded corners; the radius is in dp.
 */
public class GlideUtil {
    public static void load(Context context, final ImageView imageView, String url, final int radius) {
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Hands the decoded bitmap to the overload below instead of letting the target
                // show it square.
                load(imageView.getContext(), imageView, resource, radius);
            }
        });
    }

    public static void load(Context context, ImageView imageView, Bitmap bitmap, int radius) {
        // A null bitmap clears the image.
        if (bitmap == null) {
            imageView.setImageDrawable(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // Converts dp to pixels with no rounding, e.g. radius 10 at density 3 gives 30 px.
        drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
        imageView.setImageDrawable(drawable);
    }
}
