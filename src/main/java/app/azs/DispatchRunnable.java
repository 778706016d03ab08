/*
 * Runnable that carries one of two posted tasks. One reports a DownloadManager's download progress
 * to its StoreFile listener; the other announces that a video output has shown its first frame.
 * Each constructor fixes the kind and stores two objects and a long, and run reads f$0 and f$1
 * under the casts that match that kind.
 */
package app.azs;

import app.http.HttpBody;
import app.media.analytics.AnalyticsCollector;
import app.media.analytics.EventTime;
import app.media.events.FirstFrameEvent;
import app.media.listeners.ListenerEvent;
import app.media.player.PlayerComponentListener;
import app.media.player.PlayerImpl;
import app.media.video.VideoEventDispatcher;
import app.pdf.listener.StoreFile;
import app.pdf.loader.DownloadManager;
import app.progress.ProgressCallback;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 for the download constructor and 1 for the video constructor; any other value takes the
     * video branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    /**
     * Bytes received so far for a download; for video, the long value passed to FirstFrameEvent.
     */
    public final long $total;
    public final Object f$1;

    public DispatchRunnable(DownloadManager bdVar, long j, HttpBody httpBody) {
        this.$r8$classId = 0;
        this.f$0 = bdVar;
        this.$total = j;
        this.f$1 = httpBody;
    }

    public DispatchRunnable(VideoEventDispatcher dispatcher, Object output, long j) {
        this.$r8$classId = 1;
        this.f$0 = dispatcher;
        this.f$1 = output;
        this.$total = j;
    }

    @Override
    public final void run() {
        long j = this.$total;
        Object output = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                DownloadManager bdVar = (DownloadManager) this.f$0;
                HttpBody httpBody = (HttpBody) output;
                StoreFile storeFile = (StoreFile) bdVar.listener;
                long contentLength = httpBody.contentLength();
                // Float division, e.g. 512 of 2048 bytes gives 25; a zero length gives infinity or
                // NaN, which the next line turns into 100 or 0, and every result is clamped to
                // 0..100.
                int percent = (int) ((float) j / contentLength * 100.0F);
                int clamped = percent > 100 ? 100 : Math.max(percent, 0);
                ((ProgressCallback) storeFile.onProgress).invoke(clamped, j, contentLength);
                return;
            }
            default: {
                PlayerComponentListener componentListener = ((VideoEventDispatcher) this.f$0).listener;
                PlayerImpl player = componentListener.player;
                AnalyticsCollector analytics = player.analytics;
                EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 26, new FirstFrameEvent(eventTime, output, j));
                // The analytics event is always sent; listeners are told only when this output is
                // still the player's current video output.
                if (player.videoOutput == output) {
                    player.listeners.sendEvent(26, new ListenerEvent(22));
                }
                return;
            }
        }
    }
}
