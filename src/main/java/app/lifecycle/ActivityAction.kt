/*
 * Builds one of several objects for a ShipmentViewModel activity on demand, picked by kind: 0
 * calls reportFullyDrawn, 1 calls ShipmentViewModel.create, 2 passes a new BackCallback to
 * navigationEventDispatcher.b and returns it, 3 makes a SavedStateViewModelFactory, and any other
 * value builds an AnalyticsLogger.
 */
package app.lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import app.connectivity.ToastRunnable
import app.navigation.BackCallback
import app.tasks.TaskRunnable

/**
 * Creates one of the activity's lazily built components; [kind] selects which one.
 */
class ActivityAction(
    val activity: ShipmentViewModel,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.reportFullyDrawn()
        1 -> ShipmentViewModel.create(activity)
        2 -> {
            val callback = BackCallback()
            activity.navigationEventDispatcher.b(callback)
            callback
        }
        3 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
        else -> {
            val analytics = AnalyticsLogger(ToastRunnable(activity, 6))
            // Below API 33 the logger is returned with no lifecycle registration.
            if (Build.VERSION.SDK_INT >= 33) {
                // The registration has to happen on the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Off the main thread the registration is only posted, so it runs after the
                    // logger has already been returned.
                    Handler(Looper.getMainLooper()).post(TaskRunnable(18, activity, analytics))
                } else {
                    activity.lifecycle.addObserver(ConnectRetryLambda(0, analytics, activity))
                }
            }
            analytics
        }
    }
}
