package com.zendarel.flutter_wedding.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtil {
    /**
     * The file behind a picked uri: its own path for a file uri, otherwise a copy in the cache
     * folder under the document's name. Null when it can't be read.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = index < 0 ? null : cursor.getString(index);
            }
        }
        byte[] bytes = uriToBytes(context, uri);
        if (name == null || bytes == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The whole content of the uri, or null when it can't be read.
     */
    public static byte[] uriToBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves the bitmap to the gallery; true when it was stored.
     */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        String title = "wedding_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
    }
}
