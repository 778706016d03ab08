package app.notify.model

import app.analytics.ItemValue
import app.jallavik.AnalyticsTracker

/**
 * The seller loading status screen's analytics: the screen shown (its start) and the tap on Write
 * to support of its warning sheet. Events without parameters; the names are guessed in the form of
 * the other screens' events (selection_task_type_view).
 */
object SellerLoadingStatusView : ItemValue {
    override fun name() = "selection_seller_loading_status_view"

    override fun params() = emptyMap<String, String>()
}

object SellerLoadingStatusSupportClick : ItemValue {
    override fun name() = "selection_seller_loading_status_support_click"

    override fun params() = emptyMap<String, String>()
}

/** Logs that the seller loading status screen is shown. */
fun AnalyticsTracker.seller() = trackEvent(SellerLoadingStatusView)

/** Logs the tap on Write to support. */
fun AnalyticsTracker.support() = trackEvent(SellerLoadingStatusSupportClick)
