/*
 * Defers a runnable until the activity's decor view next draws, running it from an OnDrawListener.
 * execute stores the action and, when the listener is attached, invalidates the decor view to
 * force a draw; onDraw then runs and clears the action. Once reportedFullyDrawn is true after an
 * action, or once no action is pending past the deadline, the listener is removed by posting run.
 */
package app.lifecycle

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import app.coroutines.DispatchRunnable

class OnDrawExecutor(
    val activity: ShipmentViewModel,
) : ComposableLambda, ViewTreeObserver.OnDrawListener, Runnable {

    var listenerAdded = false
    var pendingAction: Runnable? = null

    // After this moment an idle draw pass stops listening for draws.
    val deadline = SystemClock.uptimeMillis() + 10_000L

    fun registerOnDraw(view: View) {
        if (!listenerAdded) {
            listenerAdded = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // A second call before the next draw replaces the pending action, so only the latest one
        // runs.
        pendingAction = runnable
        val decorView = activity.window.decorView
        if (listenerAdded) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(DispatchRunnable(8, this))
        }
    }

    override fun onDraw() {
        pendingAction?.let { action ->
            action.run()
            pendingAction = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            val isFullyDrawn = synchronized(fullyDrawnReporter.lock) {
                fullyDrawnReporter.reportedFullyDrawn
            }
            if (isFullyDrawn) {
                listenerAdded = false
                // Removal is posted rather than done here because ViewTreeObserver does not allow
                // removing a draw listener from inside onDraw.
                activity.window.decorView.post(this)
            }
            return
        }
        if (SystemClock.uptimeMillis() > deadline) {
            listenerAdded = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
