package app.reserve

import app.common.state.RequestKey

/**
 * StateCache key of the reserve countdown beside RequestType's REQUEST_RESERVE_TIMER_PAUSE: the
 * gate-problem screen sets it when the driver reports the gate problem solved, so the countdown runs
 * on while the reserve status is polled again.
 */
enum class ReserveTimerEvent : RequestKey {
    REQUEST_RESERVE_TIMER_RESUME,
}
