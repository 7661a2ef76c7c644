// Stand-in for Luban (not served): images larger than ignoreBy KB are decoded at a reduced size
// (longer side near 1280 px) and written as JPEG into the target folder; smaller files are
// returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Luban, which chooses its scale from the image's aspect ratio and can keep PNG alpha, this
 * stub doubles inSampleSize while the halved longer side stays at least 1280 and always writes
 * JPEG: a 5000 px side stops at 2 and decodes to 2500 px.
 */
public class Luban {
    private static final int MAX_SIDE = 1280, QUALITY = 60;
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private String targetDir;
    private int ignoreKb = 100;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public List<File> get() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        List<File> out = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File source = new File(paths.get(i));
            out.add(source.length() <= ignoreKb * 1024L ? source
                    : compress(source, new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
        }
        return out;
    }

    private static File compress(File source, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) throw new IOException("not an image: " + source);
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("not an image: " + source);
        try (OutputStream stream = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) throw new IOException("cannot write " + target);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
