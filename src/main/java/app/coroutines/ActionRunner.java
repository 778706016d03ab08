package app.coroutines;

import app.collect.ItemList;

import app.context.Task;

import app.dispatch2.CallHandle;

import app.events.EventInvoker;

import androidx.compose.ui.unit.Density;

import app.lifecycle.Releasable;

import app.logging.Log;

import app.map3.SeekNode;

import app.map4.MapHandle;

import app.menu.ActionMenuHost;

import androidx.compose.ui.text.Placeholder;

import app.net.headers.DataHolder;

import app.playback.PlaybackInfo;
import app.playback.PlaybackWorker;
import app.playback.PlayerImpl;
import app.playback.SessionHook;
import app.playback.analytics.AnalyticsCollector;
import app.playback.common.ModuleRegistry;
import app.playback.events.EventSource;
import app.playback.events.ListenerEntry;
import app.playback.text.CueGroup;
import app.playback.util.Condition;
import app.playback.util.ListenerRegistration;
import app.playback.util.Logger;
import app.playback.util.MessageHandler;
import app.playback.util.Platform;
import app.playback.util.PlayerListener;

import app.player.ui.VideoPlayerState;

import app.popup.PopupDialog;
import app.popup.PopupLayout;

import app.prefetch.CachePolicy;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import app.prefetch.PrefetchSession;

import app.resources.Resource;
import app.resources.ResourceHolder;

import app.route.ui.LogHandler;

import kotlinx.coroutines.DisposableHandle;

import androidx.compose.foundation.text.selection.SelectionManager;

import app.tasks.PendingTask;

import app.ui.ModalSheet;
import androidx.compose.material3.TooltipState;

import app.util.Checks;

import android.os.Build;
import android.view.ActionMode;
import android.view.Surface;

import androidx.room.w_2;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.wb.quatalio.R;

import v4.DisposeCallback;

import wb.navikit.navigation.StopGuidanceState;
import wb.navikit.navigation.internal.NavigationManager;

/**
 * DisposableHandle whose dispose tears down the target chosen by kind. Each case casts the target,
 * so a mismatched kind throws ClassCastException.
 */
public final class ActionRunner implements DisposableHandle {
    public final int kind;
    public final Object target;

    public ActionRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.runtime.DisposableHandle
    public final void dispose() {
        boolean inTimeline = false;
        switch (this.kind) {
            case 0:
                ((EventChannelHolder) this.target).events.cancel(null);
                return;
            case 1:
                ModalSheet modalSheet = (ModalSheet) this.target;
                modalSheet.dismiss();
                modalSheet.composition.dispose();
                return;
            case 2:
                // A tooltip with no running task is a no-op.
                Task task = ((TooltipState) this.target).task;
                if (task != null) {
                    task.cancel(null);
                    return;
                }
                return;
            case 3:
                ((CallHandle) this.target).cancel();
                return;
            case 4:
                ((CachePolicy) this.target).pending = null;
                return;
            case 5:
                PrefetchSession prefetchSession = (PrefetchSession) this.target;
                w_2 observer = prefetchSession.observer;
                if (observer != null) {
                    // The observer is turned off before the reference is dropped, so a still-held
                    // observer stops acting on the session.
                    observer.b = false;
                }
                prefetchSession.observer = null;
                return;
            case 6:
                ((PrefetchRequest) this.target).cancelled = true;
                return;
            case 7:
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.target;
                videoPlayerState.player.removeListener(videoPlayerState);
                PlayerImpl player = videoPlayerState.player;
                StringBuilder builder = new StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(player)))
                        .append(" [AndroidXMedia3/1.11.1] [").append(Platform.description).append("] [");
                HashSet registeredModules = ModuleRegistry.modules;
                String moduleNames;
                synchronized (ModuleRegistry.class) {
                    moduleNames = ModuleRegistry.moduleNames;
                }
                Logger.info("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
                // The player is checked against its owning thread before any release steps run.
                player.verifyThread();
                player.volumeManager.release();
                player.wakeLockManager.setStayAwake(false);
                player.wifiLockManager.setStayAwake(false);
                SessionHook sessionHook = player.sessionHook;
                // Session hook release only runs on API 34 and above.
                if (sessionHook != null && Build.VERSION.SDK_INT >= 34) {
                    SessionHook.release(sessionHook);
                }
                ListenerRegistration registration = player.listenerRegistration;
                ((MessageHandler) registration.handler).clear();
                ((PlayerImpl) registration.player).removeListener((PlayerListener) registration.listener);
                PlaybackWorker worker = player.worker;
                boolean releasedInTime;
                // Waits for the playback thread to acknowledge the release message, up to
                // releaseTimeoutMs. A thread that is already released or dead counts as released
                // in time, so it never blocks.
                if (!worker.released && worker.looper.getThread().isAlive()) {
                    worker.released = true;
                    Condition condition = new Condition(worker.clock);
                    // Message 7 carries the Condition that the playback thread opens once it has
                    // handled the release.
                    worker.handler.obtainMessage(7, condition).sendToTarget();
                    releasedInTime = condition.blockUntil(worker.releaseTimeoutMs);
                } else {
                    releasedInTime = true;
                }
                if (!releasedInTime) {
                    // A timed-out release is reported to listeners as event 10 before they are
                    // released.
                    player.listeners.sendEvent(10, new EventInvoker(20));
                }
                player.listeners.release();
                player.playbackHandler.clear();
                EventSource eventSource = player.eventSource;
                AnalyticsCollector analytics = player.analytics;
                CopyOnWriteArrayList entries = (CopyOnWriteArrayList) eventSource.dispatcher.listeners;
                // CopyOnWriteArrayList iterates a snapshot, so removing entries inside the loop
                // does not disturb iteration.
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                    if (entry.listener == analytics) {
                        entry.released = true;
                        entries.remove(entry);
                    }
                }
                PlaybackInfo playbackInfo = player.playbackInfo;
                if (playbackInfo.suspended) {
                    // A suspended playback info is resumed before moving to the idle state.
                    player.playbackInfo = playbackInfo.resumed();
                }
                // State 1 is applied, and the loading period is then reset to the current period.
                PlaybackInfo idleInfo = PlayerImpl.withState(player.playbackInfo, 1);
                player.playbackInfo = idleInfo;
                PlaybackInfo resetInfo = idleInfo.withLoadingPeriod(idleInfo.periodId);
                player.playbackInfo = resetInfo;
                // The buffered position is collapsed to the current position and the buffered
                // duration to zero, so nothing buffered appears after release.
                resetInfo.bufferedPositionUs = resetInfo.positionUs;
                player.playbackInfo.totalBufferedDurationUs = 0L;
                AnalyticsCollector collector = player.analytics;
                MessageHandler handler = collector.handler;
                handler.post(new TaskRunnable(17, collector));
                player.clearSurfaceHolder();
                Surface surface = player.surface;
                if (surface != null) {
                    surface.release();
                    player.surface = null;
                }
                ItemList emptyCues = CueGroup.empty;
                player.released = true;
                // An empty timeline skips the check. Otherwise the current period must exist in
                // the timeline, and the message builds only if every period lookup succeeds.
                if (!player.playbackInfo.timeline.isEmpty()) {
                    PlaybackInfo currentInfo = player.playbackInfo;
                    boolean periodFound = currentInfo.timeline.indexOf(currentInfo.periodId.periodUid) != -1 ? true : inTimeline;
                    Locale locale = Locale.US;
                    Object[] args = new Object[3];
                    PlaybackInfo info = player.playbackInfo;
                    args[0] = info.periodId.periodUid;
                    args[1] = info.timeline.getClass().getName();
                    args[2] = player.playbackInfo.timeline.size();
                    Checks.checkState(String.format(locale, "periodUid %s not found in timeline %s with size %d", args), periodFound);
                }
                return;
            case 8:
                ((NavigationManager) this.target).setState(StopGuidanceState.INSTANCE);
                return;
            case 9:
                ((Releasable) this.target).release();
                return;
            case 10:
                ((Density) this.target).dispose();
                return;
            case 11:
                ActionMenuHost actionMenuHost = (ActionMenuHost) this.target;
                SelectionManager selectionManager = actionMenuHost.selectionManager;
                PendingTask pendingTask = selectionManager.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // The pending task is cancelled before the selection is reset.
                selectionManager.reset();
                ActionMode actionMode = actionMenuHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The field is cleared even when no action mode was active.
                actionMenuHost.actionMode = null;
                return;
            case 12:
                Resource resource = (Resource) ((ResourceHolder) this.target).current.getValue();
                // A holder with no current resource is a no-op.
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 13:
                LogHandler logHandler = Log.handler;
                Log.debug("[" + ((String) this.target) + "] DISPOSED", null, 6);
                return;
            case 14:
                ((SeekNode) ((DataHolder) this.target)).setOwner(null);
                return;
            case 15:
                ((MapHandle) this.target).callback.set(null);
                return;
            case 16:
                ((DisposeCallback) this.target).onDispose.invoke();
                return;
            case 17:
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                popupDialog.composition.dispose();
                return;
            // Kind 18 and above: the composition is disposed before the view is detached, and
            // removeViewImmediate removes it synchronously rather than on a later frame.
            default:
                PopupLayout popupLayout = (PopupLayout) this.target;
                popupLayout.disposeComposition();
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
        }
    }
}
