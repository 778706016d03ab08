package app.analytics3

import app.analytics.ItemValue

/** An analytics event without parameters, sent under its name. */
class AnalyticsEvent private constructor(private val eventName: String) : ItemValue {
    override fun name() = eventName

    override fun params() = emptyMap<String, String>()

    companion object {
        val SCREEN_CLOSED = AnalyticsEvent("screen_closed")
    }
}
