package app.tracking

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The driver's tracked position: [current] holds the last point (null until one is known) and
 * [status] whether tracking runs. No file of the tree sets them yet.
 */
object TrackingState {
    val current = MutableStateFlow<TrackedPosition?>(null)
    val status = MutableStateFlow(false)
}

/** A tracked position; [point] is its address as shown to the driver. */
data class TrackedPosition(val point: String?)
