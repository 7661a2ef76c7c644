// Stand-in for the azhon appupdate library 3.x (not served): small working replacement. Holds the
// update's settings; download() fetches the apk with okhttp on a background thread into the app's
// files dir (written as <name>.tmp, renamed to the apk name when complete).
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.LogUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;
    private final Context context;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkUrl, apkName, apkVersionName, apkDescription;
    private int smallIcon;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /** The instance made by getInstance(Context), or null before that. */
    public static DownloadManager getInstance() {
        return instance;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    /** The notification icon; kept, as no notification is shown here. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Where download() puts the apk. */
    public File getApkFile() {
        return new File(context.getFilesDir(), apkName);
    }

    /**
     * Starts the fetch at once on a plain thread, with no update dialog, notification or progress
     * callback, and only logs a failure; the library instead runs the download in its own service.
     */
    public void download() {
        final String url = apkUrl;
        final File target = getApkFile();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File tmp = new File(target.getPath() + ".tmp");
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                        sink.writeAll(response.body().source());
                    }
                    if (!tmp.renameTo(target)) {
                        throw new IOException("cannot move " + tmp + " to " + target);
                    }
                } catch (IOException e) {
                    tmp.delete();
                    LogUtil.e(TAG, "download failed: " + e.getMessage());
                }
            }
        }, "apk-download").start();
    }
}
