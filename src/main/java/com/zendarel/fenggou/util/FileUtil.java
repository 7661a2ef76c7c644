package com.zendarel.fenggou.util;

import com.zendarel.fenggou.App;

import java.io.File;

public class FileUtil {

    /** The folder for compressed images before upload, created when missing; returns its path. */
    public static String createImgCacheFile() {
        File base = App.context.getExternalCacheDir();
        File dir = new File(base != null ? base : App.context.getCacheDir(), "img_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
