package app.analytics

// An analytics event as AnalyticsTracker.trackEvent sends it: its name and its parameters.
interface ItemValue {
    fun name(): String

    fun params(): Map<String, String>
}
