/*
 * Turns each step of the app-review flow into one named analytics event: sheet shown, rating
 * picked, comment started, submit, support submit, store redirect, sheet closed and show check.
 * Each public method reads the user id from settings, the driver info from profileRepository and
 * the prileria value, and packs them with its own arguments into a string map. It then prints the
 * map and passes it to the tracker. The class keeps no state of its own between calls, so the
 * methods can run in any order, but as suspend functions they need a coroutine.
 */
package app.review.analytics

import app.veltavel.CashOrderSyncer
import app.veltavel.LocationLookup
import app.veltavel.LocationRepository
import app.jallavik.AnalyticsTracker
import app.settings.ConfigKey
import app.extensions.orMinusOne
import ru.melrovio.analytics.WBAnalytics2
import settings.SettingsStore

/**
 * Builds and logs the app-review analytics events. The tracker is reached through
 * analyticsContext.wbAnalytics, and each method reads the current user, driver and prileria state
 * at call time, so the same event can carry different ids from one call to the next.
 */
class AppZalraRia(
    val userIdProvider: SettingsStore,
    val analyticsContext: AnalyticsTracker,
    val profileRepository: LocationRepository,
    val prileriaRepository: CashOrderSyncer,
    val taskCountsRepository: LocationLookup,
) {

    /**
     * triggerType is sent unchanged as trigger_type, the same key that sendShowCheck fills, so the
     * two events can be matched on it.
     */
    suspend fun sendBottomSheetView(triggerType: String) {
        // The user id is read again on every call and goes into user_id through toString(), so
        // whatever orMinusOne yields is sent as it is.
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        // If getLocations() or its info is null, driver is null, and supplier_id, employee_id and
        // driver_id are all sent as empty strings rather than left out.
        val driver = profileRepository.getLocations()?.info
        // Every event in this class repeats the same six base keys in the same order: supplier_id,
        // employee_id, user_id, prileria_id, office_id and driver_id. Event-specific keys are
        // appended after them. A change to one base key has to be copied into all eight methods or
        // the events will stop matching. office_id is always sent as an empty string.
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "trigger_type" to triggerType
        )

        // Because mapOf keeps insertion order, this line prints the base keys first and then
        // trigger_type. The cast after it throws ClassCastException if wbAnalytics.value is not a
        // WBAnalytics2, and in that case the event has been printed but is never logged.
        println("📊 Analytics Event: app_review_bottomsheet_view with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_bottomsheet_view", params)
    }

    /**
     * rating is passed through as the caller's String, as it is in sendSubmit, sendSupportSubmit,
     * sendStoreRedirect and sendCommentStart, so it lines up across these events only if callers
     * use one format.
     */
    suspend fun sendRatingSelect(rating: String) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "rating" to rating
        )

        println("📊 Analytics Event: app_review_rating_select with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_rating_select", params)
    }

    /**
     * Sends the most keys of any event here: the six base keys plus rating, comment_filled,
     * comment_length and destination, ten in all.
     */
    suspend fun sendSubmit(
        rating: String,
        commentFilled: Boolean,
        commentLength: Int,
        destination: String,
    ) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        // commentFilled becomes "true" or "false" and commentLength becomes decimal text, each on
        // its own. Nothing here checks that they agree, so false with length 12 is logged exactly
        // as given.
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "rating" to rating,
            "comment_filled" to commentFilled.toString(),
            "comment_length" to commentLength.toString(),
            "destination" to destination
        )

        println("📊 Analytics Event: app_review_submit with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_submit", params)
    }

    /**
     * Same as sendSubmit without comment_filled and destination, so this event has eight keys. An
     * empty comment is sent as comment_length "0".
     */
    suspend fun sendSupportSubmit(rating: String, commentLength: Int) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "rating" to rating,
            "comment_length" to commentLength.toString(),
        )

        println("📊 Analytics Event: app_review_support_submit with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_support_submit", params)
    }

    /**
     * store is free text from the caller and is not checked against any list of values.
     */
    suspend fun sendStoreRedirect(rating: String, store: String) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "rating" to rating,
            "store" to store
        )

        println("📊 Analytics Event: app_review_store_redirect with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_store_redirect", params)
    }

    /**
     * closeType is the only key added to the base six, giving seven keys.
     */
    suspend fun sendBottomSheetClose(closeType: String) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "close_type" to closeType
        )

        println("📊 Analytics Event: app_review_bottomsheet_close with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_bottomsheet_close", params)
    }

    /**
     * Sends exactly the keys of sendRatingSelect, so the two events differ only by their event
     * name.
     */
    suspend fun sendCommentStart(rating: String) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "rating" to rating
        )

        println("📊 Analytics Event: app_review_comment_start with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_comment_start", params)
    }

    /**
     * This is the only method that also queries taskCountsRepository, and it uses the same userId
     * that is sent as user_id.
     */
    suspend fun sendShowCheck(triggerType: String) {
        val userId = userIdProvider.getLong(ConfigKey.ID_USER).orMinusOne()
        val driver = profileRepository.getLocations()?.info
        val lastTask =
            taskCountsRepository.findLocation(userId)
        // A null result from findLocation, or a null closeTask or paymentWithdraw, falls back to
        // 0. For example, closeTask 5 with paymentWithdraw null gives completed_tasks_count "5"
        // and withdraw_requests_count "0".
        val params = mapOf(
            "supplier_id" to (driver?.supplierId?.toString() ?: ""),
            "employee_id" to (driver?.driverEmployeeId?.toString() ?: ""),
            "user_id" to userId.toString(),
            "prileria_id" to (prileriaRepository.fetchTimestamp()?.toString() ?: ""),
            "office_id" to "",
            "driver_id" to (driver?.driverId?.toString() ?: ""),
            "trigger_type" to triggerType,
            "completed_tasks_count" to (lastTask?.closeTask ?: 0).toString(),
            "withdraw_requests_count" to (lastTask?.paymentWithdraw ?: 0).toString(),
        )

        // A real count of zero and a missing lastTask look the same in this event, because both
        // are sent as "0".
        println("📊 Analytics Event: app_review_show_check with params: $params")
        (analyticsContext.wbAnalytics.value as WBAnalytics2).logEvent("app_review_show_check", params)
    }
}
