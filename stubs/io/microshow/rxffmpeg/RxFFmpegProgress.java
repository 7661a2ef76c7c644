// Replacement for RxFFmpeg's progress event (not served): one state change of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_CANCEL = 1;

    public final int state;
    /** Percent of the input's duration done (0..100). */
    public final int progress;
    /** Output time reached, in microseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
