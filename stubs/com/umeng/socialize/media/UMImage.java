// Stand-in for the Umeng share SDK (a share/sign-in service, not served): an image to share (by URL or path).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String path;

    public UMImage(Context context, String path) {
        this.path = path;
    }

    public String toUrl() {
        return path;
    }
}
