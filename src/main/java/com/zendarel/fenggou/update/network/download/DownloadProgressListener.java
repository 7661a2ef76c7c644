/*
 * Callback that receives bytes read so far, the total length, and a completion flag.
 */
package com.zendarel.fenggou.update.network.download;

/**
 * @desc: 下载进度监听
 */
public interface DownloadProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
