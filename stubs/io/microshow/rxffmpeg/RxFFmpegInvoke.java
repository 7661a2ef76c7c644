// Replacement for RxFFmpeg's RxFFmpegInvoke (not served; the library bundles its own ffmpeg build):
// runs Debian's ffmpeg with the command's arguments in a process, reads its progress from the log
// ("Duration:" and "time=" lines), and reports to the subscriber on the main thread. exit() stops
// the running command, which then reports a cancel.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Because each command runs as a separate process started by ProcessBuilder, its first argument
 * must name an ffmpeg executable installed on the system, and exit() ends the run with
 * Process.destroy; the percentage stays 0 until a Duration line has been read, and a failure
 * reports only the last line of ffmpeg's combined output as its message.
 */
public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static RxFFmpegInvoke instance;

    private Process process;
    private boolean cancelled;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            Process p;
            synchronized (this) {
                cancelled = false;
                p = new ProcessBuilder(Arrays.asList(command)).redirectErrorStream(true).start();
                process = p;
            }
            StringBuilder log = new StringBuilder();
            long durationUs = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                    Matcher d = DURATION.matcher(line);
                    if (durationUs == 0 && d.find()) {
                        durationUs = micros(d);
                    }
                    Matcher t = TIME.matcher(line);
                    if (t.find()) {
                        long timeUs = micros(t);
                        int progress = durationUs > 0 ? (int) Math.min(100, timeUs * 100 / durationUs) : 0;
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, timeUs));
                    }
                }
            }
            int code = p.waitFor();
            synchronized (this) {
                process = null;
            }
            if (cancelled) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
            } else if (code == 0) {
                emitter.onComplete();
            } else {
                String text = log.toString().trim();
                emitter.onError(new RuntimeException(text.substring(text.lastIndexOf('\n') + 1)));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static long micros(Matcher m) {
        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
        return (long) (seconds * 1000000);
    }

    /** Stops the running command, if any. */
    public synchronized void exit() {
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    /** Stops the running command and releases this instance. */
    public void onDestroy() {
        exit();
        synchronized (RxFFmpegInvoke.class) {
            instance = null;
        }
    }
}
