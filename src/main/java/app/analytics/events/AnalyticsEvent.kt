package app.analytics.events

/** The analytics events the PUP-to-SC unloading list tracks. */
enum class AnalyticsEvent(val key: String) {
    UnloadingRequestSeen("unloading_request_seen"),
    WaybillIsOpen("waybill_is_open"),
}
