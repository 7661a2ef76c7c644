/*
 * One process-wide WeChat API handle backs both share methods, and initWxShare must run first
 * because send uses the api it sets. shareToWx builds a webpage message on a new thread and tries
 * to attach a fetched icon. shareImgToWx builds an image message on the caller's thread. Both end
 * in send, which tags the request and chooses the scene.
 */
package com.zendarel.flutter_wedding.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Shares to WeChat with its SDK; scene 0 is a chat, 1 the moments.
 */
public class WeChatUtil {
    private static final WeChatUtil INSTANCE = new WeChatUtil();
    private static final int THUMB_SIZE = 120;
    /**
     * Null until initWxShare; replaced on each later call.
     */
    private IWXAPI api;

    public static WeChatUtil getInstance() {
        return INSTANCE;
    }

    public void initWxShare(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.WX_APP_ID, true);
        api.registerApp(Constant.WX_APP_ID);
    }

    /**
     * Shares the page at url; the icon is fetched first (off the main thread) as the thumbnail.
     */
    public void shareToWx(String title, String desc, String icon, String url, int scene) {
        new Thread(() -> {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
            message.title = title;
            message.description = desc;
            // Any failure here, whether a bad URL, a network error or an unreadable stream, is
            // swallowed, and the page is still sent.
            try (InputStream in = new URL(icon).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // The thumbnail is forced to a 120 by 120 square, whatever the icon's
                    // proportions.
                    message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
                }
            } catch (Exception e) {
                // shared without a thumbnail
            }
            // Runs on the background thread, so sendReq is called off the main thread here.
            send(message, "webpage", scene);
        }).start();
    }

    public void shareImgToWx(Bitmap bitmap, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // Multiplying before dividing keeps precision: a 1080x1920 bitmap gives 120*1920/1080 =
        // 213. max(1, …) guards a zero width here and a height that rounds to 0 below.
        int height = THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, Math.max(1, height), true));
        send(message, "img", scene);
    }

    private void send(WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus current milliseconds, e.g. "img" followed by the millis, gives each
        // request its own transaction tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Only 0 selects a chat; every other value goes to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
