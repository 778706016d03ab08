package app.analytics

import app.analytics.events.AnalyticsEvent
import app.logging.Log2
import app.logging.LogLevel

/** Tracks an analytics event of the unloading list (PupToScUnloadingViewModel): it is logged. */
object Analytics {
    fun track(event: AnalyticsEvent, level: LogLevel) {
        Log2.debug("Analytics Event: ${event.key} ($level)")
    }
}
