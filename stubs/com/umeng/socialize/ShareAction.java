// Stand-in for the Umeng share SDK (a share service that is not served and cannot run here):
// a share answers onCancel, unless a test set the next answer with setNextShareResult.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static Boolean nextShareResult;
    private static ShareAction lastShare;
    private String text;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /** Test hook: the next share succeeds (true) or fails (false); null: it is cancelled. */
    public static void setNextShareResult(Boolean ok) {
        nextShareResult = ok;
    }

    /** The last share started, for tests (null if none). */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public String getText() {
        return text;
    }

    public UMWeb getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        lastShare = this;
        final Boolean ok = nextShareResult;
        nextShareResult = null;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                if (ok == null) {
                    callback.onCancel(platform);
                } else if (ok) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, new Throwable("share failed"));
                }
            }
        });
    }
}
