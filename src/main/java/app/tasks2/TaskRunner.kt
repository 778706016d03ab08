/*
 * Packs many small deferred actions into one Runnable. run switches on kind, casts target to the
 * type that branch expects, and then performs the action, such as applying queued input-method
 * commands, counting down a pending counter, saving a queue to SharedPreferences or reopening a
 * camera. A kind paired with a target of another type fails with ClassCastException at the cast.
 * Kinds 17 and 22 run the same code, and 16 and 21 take the same ready-then-tryRun steps on
 * different types. Any kind outside 0 to 28 is taken as a MaterialButton.
 */
package app.tasks2

import android.content.SharedPreferences
import android.hardware.camera2.CameraDevice
import android.view.View
import aa.PersistedQueue
import app.media.session.ClearableStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import io.appmetrica.analytics.impl.l2_2
import io.appmetrica.analytics.impl.r1_2
import io.appmetrica.analytics.impl.v0_2
import java.util.AbstractMap
import java.util.ArrayDeque
import java.util.LinkedHashSet
import text.AnalyticsLogger
import text.HttpClient
import l8.PendingCounter
import lf.SettleTracker
import ma.ListenerRegistry
import app.ui8.DropdownDelegate
import app.ui8.IconDelegate
import org.maplibre.android.maps.MapView
import org.maplibre.android.plugins.annotation.AnnotationManager
import app.menu.ActionModeController
import r0.ChangeListener
import r0.DeferredTask
import r0.ResourceHandle
import r8.EventQueue
import rh.ServiceRequest
import s0.ScheduledTask
import app.media2.BatchDispatcher
import app.media2.ReopenTask
import app.media2.SessionEntry
import app.media2.SessionOwner

/**
 * kind and target are fixed at construction and read only by run, so every run of one instance
 * repeats the same action on the same object.
 */
public class TaskRunner(
    @JvmField
    public val kind: Int,
    @JvmField
    public val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val localizationManager = target as LocalizationManager
                localizationManager.stopListeningForUpdates()
            }
            1 -> {
                (target as io.appmetrica.analytics.impl.e_2).a()
            }
            2 -> {
                l2_2.a(target as l2_2)
            }
            3 -> {
                r1_2.a(target as Array<Any?>)
            }
            4 -> {
                val t = target as r1_2
                t.e()
            }
            5 -> {
                (target as v0_2).o()
            }
            // Applies the queued input-method commands of an AnalyticsLogger in one pass, after
            // clearing its pending task reference.
            6 -> {
                val logger = target as AnalyticsLogger
                val impl = logger.mImpl
                logger.mAnalyticsTask = null
                val operator = logger.mPendingOperator
                val v: View = logger.mView
                // When this view lacks focus and another text editor holds it, the queued commands
                // are dropped unapplied: nothing is restarted, shown or hidden.
                if (!v.isFocused) {
                    val focused = v.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        operator.clear()
                        return
                    }
                }
                val commands = operator.content
                val count = operator.size
                var restart: Boolean? = null
                var show: Boolean? = null
                var i = 0
                // Collapse the queued commands into one restart decision and one keyboard visibility
                while (i < count) {
                    val command = commands[i] as HttpClient
                    // StartInput and StopInput set both decisions, while Show and Hide only change
                    // visibility and are ignored after a StopInput. Example: [ShowKeyboard,
                    // StopInput, ShowKeyboard] ends with restart=false and show=false, so the
                    // keyboard is hidden and then input is restarted. [StartInput, HideKeyboard]
                    // ends with restart=true and show=false.
                    when (command) {
                        HttpClient.StartInput -> {
                            restart = true
                            show = true
                        }
                        HttpClient.StopInput -> {
                            restart = false
                            show = false
                        }
                        HttpClient.ShowKeyboard, HttpClient.HideKeyboard ->
                            if (restart != false) show = command == HttpClient.ShowKeyboard
                    }
                    i++
                }
                // The queue is emptied before any action, so each command is applied at most once
                // even if a later call throws.
                operator.clear()
                // A restart from StartInput happens before the keyboard changes, while one from
                // StopInput happens only after the keyboard has been hidden. show stays null when
                // no command touched visibility, leaving the keyboard as it is.
                if (restart == true) impl.mInputMethodManager.value.restartInput(impl.mListenerAdapter)
                if (show != null) if (show!!) impl.mIMFacade.mDelegate.showSoftInput()
                else           impl.mIMFacade.mDelegate.hideSoftInput()
                if (restart == false) impl.mInputMethodManager.value.restartInput(impl.mListenerAdapter)
            }
            // Counts down one pending unit under counter.lock, and a canceled counter is left
            // unchanged. Example: a pendingCount of 1 becomes 0 and completes the counter, while 0
            // becomes -1 and records an IllegalStateException as failure instead of completing.
            7 -> {
                val counter = target as PendingCounter
                synchronized(counter.lock) {
                    if (!counter.isCanceled) {
                        counter.pendingCount--
                        if (counter.pendingCount <= 0) {
                            if (counter.pendingCount < 0) {
                                val exception = IllegalStateException()
                                // This thread already holds counter.lock, and re-entering a
                                // monitor it holds is allowed, so this nested block does not wait.
                                synchronized(counter.lock) {
                                    counter.failure = exception
                                }
                            } else {
                                counter.complete()
                            }
                        }
                    }
                }
            }
            // isPosted is cleared before any further step. While the drag helper reports more
            // settling, settleTo runs again with the same target state. Otherwise r is called only
            // when h is 2.
            8 -> {
                val tracker = target as SettleTracker
                tracker.isPosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) tracker.settleTo(tracker.targetState)
                else if (behavior.h == 2) {
                    behavior.r(tracker.targetState)
                }
            }
            9 -> {
                val iconDelegate = target as IconDelegate
                iconDelegate.animateIcon(true)
            }
            10 -> {
                val dropdownDelegate = target as DropdownDelegate
                // The popup state is read once, so the icon and popupShowing are both set from the
                // same value.
                val showing = dropdownDelegate.autoCompleteTextView.isPopupShowing
                dropdownDelegate.updateIconState(showing)
                dropdownDelegate.popupShowing = showing
            }
            11 -> {
                val textInputLayout = target as TextInputLayout
                textInputLayout.e.requestLayout()
            }
            12 -> {
                MapView.a(target as MapView)
            }
            13 -> {
                AnnotationManager.a(target as AnnotationManager)
            }
            14 -> {
                // A null actionMode leaves nothing to finish.
                var actionMode = (target as ActionModeController).actionMode
                actionMode?.finish()
            }
            15 -> {
                val handle = target as ResourceHandle
                handle.close()
            }
            16 -> {
                val task = target as DeferredTask
                // isReady is set before tryRun, so that attempt already sees the task as ready.
                task.isReady = true
                task.tryRun()
            }
            17 -> {
                val registry = target as ListenerRegistry
                val listeners = registry.listeners
                // A null listeners map notifies no one. Otherwise every map value must be a
                // ChangeListener, and each gets onChanged in the map's iteration order.
                if (listeners != null) {
                    for (obj in (listeners as AbstractMap<*, *>).values) {
                        (obj as ChangeListener).onChanged()
                    }
                }
            }
            18 -> {
                val eventQueue = target as EventQueue
                eventQueue.drain()
            }
            // Stores the whole deque as one string under queue.key, appending the separator after
            // every item, the last included: items a and b with separator "," store "a,b,".
            19 -> {
                val queue = target as PersistedQueue
                // The deque's monitor is held while the string is built and through commit(),
                // which writes synchronously, so the write finishes before the lock is released.
                synchronized(queue.items as ArrayDeque<*>) {
                    (queue.preferences as SharedPreferences).edit()
                        .putString(queue.key as String, buildString {
                            for (s in queue.items as ArrayDeque<String>) {
                                append(s)
                                append(queue.separator as String)
                            }
                        })
                        .commit()
                }
            }
            // Logs a warning naming the intent's action, then completes the request's completion
            // source with a null result.
            20 -> {
                val request = target as ServiceRequest
                android.util.Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.action + " finishing.")
                var taskCompletionSource = request.completion
                taskCompletionSource.setResult(null)
            }
            21 -> {
                val task = target as ScheduledTask
                task.isReady = true
                task.tryRun()
            }
            22 -> {
                val registry = target as ListenerRegistry
                val listeners = registry.listeners
                if (listeners != null) {
                    for (obj in (listeners as AbstractMap<*, *>).values) {
                        (obj as ChangeListener).onChanged()
                    }
                }
            }
            23 -> {
                val cameraDevice = target as CameraDevice
                cameraDevice.close()
            }
            24 -> {
                // Nothing happens once the task is cancelled. Otherwise Checks.checkState receives
                // whether the camera is in REOPENING or REOPENING_QUIRK, and the open is forced
                // only when shouldActiveResume returns true.
                val reopenTask = target as ReopenTask
                if (!reopenTask.cancelled) {
                    app.coroutines5.Checks.checkState(null, reopenTask.callback.camera.state == app.media2.CameraState.REOPENING ||
                        reopenTask.callback.camera.state == app.media2.CameraState.REOPENING_QUIRK)
                    if (reopenTask.callback.shouldActiveResume()) reopenTask.callback.camera.tryForceOpen(true)
                    else reopenTask.callback.camera.tryOpen(true)
                }
            }
            25 -> {
                val owner = target as SessionOwner
                val handle = owner.handle
                handle.release()
            }
            26 -> {
                val store = target as ClearableStore
                store.clear()
            }
            27 -> {
                // Under the dispatcher lock, a non-empty batch is dispatched and then cleared in
                // finally, so a batch whose dispatch throws is discarded rather than sent again on
                // the next run. An empty batch makes no dispatch call.
                val dispatcher = target as BatchDispatcher
                synchronized(dispatcher.lock) {
                    if (!dispatcher.pending.isEmpty()) {
                        try {
                            dispatcher.dispatch(dispatcher.pending)
                        } finally {
                            dispatcher.pending.clear()
                        }
                    }
                }
            }
            28 -> {
                // Each entry is notified with itself as the argument. The cast to a set of
                // SessionEntry is unchecked, so an element of another type fails only when it is
                // read in the loop.
                val entries = target as LinkedHashSet<SessionEntry>
                for (entry in entries) {
                    entry.onClosed(entry)
                }
            }
            else -> {
                // Every kind not matched above, negative values included, lands here, and its
                // target must be a MaterialButton.
                MaterialButton.a(target as MaterialButton)
            }
        }
    }
}
