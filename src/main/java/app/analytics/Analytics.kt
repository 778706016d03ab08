package app.analytics

import app.analytics.events.AnalyticsEvent
import app.jallavik.AnalyticsTracker
import app.logging.Log2
import app.logging.LogLevel
import org.koin.core.context.GlobalContext

/**
 * Tracks an analytics event of the unloading list (PupToScUnloadingViewModel): a log line at
 * [level], and the event by its key, without parameters, through the program's analytics client
 * (AnalyticsTracker's WBAnalytics2, as W2wAnalytics logs its events).
 */
object Analytics {
    fun track(event: AnalyticsEvent, level: LogLevel) {
        Log2.dispatch(level, null, null, "Analytics Event: ${event.key}")
        GlobalContext.get().get<AnalyticsTracker>().wbAnalytics.value.logEvent(event.key, emptyMap())
    }
}
