/*
 * Immutable screen state that the view model copies on each change; deliveryTo holds the countdown
 * deadline in clock millis, or null.
 */
package app.route4

import app.core.coroutines.ViewState

data class TimerTransportRequestViewState(
    val isReadyDriverProgress: Boolean,
    val isRejectTaskProgress: Boolean,
    val bookId: String,
    val routeId: String,
    val deliveryTo: Long?,
    val time: String,
    val isPreReserved: Boolean,
    val inQueuePlace: Boolean,
    val queueLength: Int,
) : ViewState
