/*
 * A Runnable that carries out one of several unrelated short actions, chosen by the integer code
 * fixed at construction and switched on in run(). Codes 2 and 3 come from the camera-session
 * constructors and do nothing when run. Code 7 walks a shared registry of ZentaDorRefStoreModel
 * instances and posts layout-bounds updates to them. Any code outside 0 to 7 reaches the default
 * branch, which probes a local TCP port and calls ThreatReporter when a connection succeeds.
 */
package scheduling;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import g0.CameraSession;

import io.appmetrica.analytics.impl.p0;

import java.net.InetSocketAddress;
import java.net.Socket;

import app.ui6.AppUiKt;

import collections.map.ObjectVector;

import app.core7.Failure;

import androidx.compose.runtime.Composer;
import v4.ZentaDorRefStoreModel;
import v4.LocationResultListener;

import app.tordatro.ThreatReporter;

public final class BackgroundTask implements Runnable {
    // Selects which action run() performs.
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    public BackgroundTask(CameraSession session, Bitmap bitmap) {
        this.taskId = 2;
    }

    public BackgroundTask(CameraSession session) {
        this.taskId = 3;
    }

    private final void initialize() {

    }

    private final void cleanup() {

    }

    private final void stop() {

    }

    @Override
    public final void run() {
        // Cases 2, 3 and 4 break out of the switch instead of returning; no code follows the
        // switch, so the effect is the same as returning.
        switch (this.taskId) {
            case 0: {

                int unusedFlag = AlarmManagerSchedulerBroadcastReceiver.a;

                return;
            }
            case 1:

                CrashlyticsWorker.c();
                return;
            case 2:
            case 3:

                break;

            case 4:

                p0.e();
                break;
            case 5:

                return;
            case 6:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                return;
            case 7: {

                ObjectVector views = ZentaDorRefStoreModel.activeInstances;
                // The registry's lock is held for the whole pass so that the content array and the
                // size read below stay consistent while the loop runs.
                synchronized (views) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    Object[] content = views.content;
                    int size = views.size;
                    int index;
                    ZentaDorRefStoreModel view;
                    // The API level decides the strategy: below 30, a view is updated only when
                    // its setting flips; on 30 and later, every registered view is posted code 3
                    // with no check.
                    if (sdkVersion < 30) {
                        // Re-read the layout-bounds setting and post an update to views whose value changed.
                        for (index = 0; index < size; ++index) {
                            view = (ZentaDorRefStoreModel) content[index];
                            // Captured before the setter runs so the comparison afterwards can
                            // tell whether the setting actually changed.
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class cachedClass = ZentaDorRefStoreModel.cachedClass;
                            view.setShowLayoutBounds(Composer.isLayoutBoundsEnabled());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                // The update is posted to the view rather than run inline while
                                // the registry lock is held.
                                view.post(new LocationResultListener(view, 2));
                            }
                        }

                        return;
                    } else {
                        for (index = 0; index < size; ++index) {
                            view = (ZentaDorRefStoreModel) content[index];
                            view.post(new LocationResultListener(view, 3));
                        }

                        return;
                    }
                }
            }
            default: {

                // Reports when something accepts connections on the local port 27042.
                Object outcome;

                InetSocketAddress address;
                Socket socket;
                try {
                    socket = new Socket();
                    address = new InetSocketAddress("127.0.0.1", 27042);

                    try {
                        // The 50 ms timeout keeps the probe brief when nothing answers, so a
                        // refused or silent port costs this thread little time.
                        socket.connect(address, 50);
                    } catch (Throwable connectError) {
                        Throwable error = connectError;

                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            Throwable pending = rethrown;

                            // On a failed connect the socket is closed together with the original
                            // error, and that error is then rethrown to the outer catch.
                            AppUiKt.closeSafely(socket, error);
                            throw pending;
                        }
                    }

                    socket.close();
                    outcome = Boolean.TRUE;
                } catch (Throwable failure) {
                    // Any throwable, including a refused or timed-out connect, becomes a Failure,
                    // which counts as a closed port below.
                    outcome = new Failure(failure);
                }

                // Only a completed connect yields true; for example, a refused connection produces
                // a Failure, so portOpen is false and nothing is reported.
                boolean portOpen = outcome instanceof Failure ? false : (Boolean) outcome;
                if (portOpen) {
                    ThreatReporter.report("frida_port");
                }

                return;
            }
        }

    }
}
