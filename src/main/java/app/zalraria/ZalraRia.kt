/*
 * Sends app-review and support-rating analytics events. Each public log method first awaits
 * loadParams, which reads location info from the location repository, the user id from the
 * settings store and the prileria id from the cash order syncer. It then builds a string map of
 * those ids plus one event-specific key, prints the map and hands it to the tracker's WBAnalytics2
 * logEvent. No state is kept between calls, so every event reloads its ids.
 */
package app.zalraria

import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.settings.ConfigKey
import settings.SettingsStore
import app.jallavik.AnalyticsTracker
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.extensions.orMinusOne
import app.platform.Platform
import app.tordatro.FgsController
import app.delivery.util.AppUtils
import ru.melrovio.analytics.WBAnalytics2

/**
 * appConfig is read only by logStoreOpen, to pick the store name from the platform.
 */
class ZalraRia(
    private val dispatchers: SettingsStore,
    private val analyticsHolder: AnalyticsTracker,
    private val profileRepository: LocationRepository,
    private val driverRepository: CashOrderSyncer,
    dataSource: LoadingDataSource,
    private val appConfig: DeviceInfo,
) {
    /**
     * Missing location info or prileria becomes an empty string rather than null, so every event
     * always carries all five keys. A missing user id becomes "-1" instead.
     */
    suspend fun loadParams(): SupportRatingAnalyticsParams {
        // One getLocations call feeds the supplier, employee and driver ids. If the call or its
        // info is null, all three come out as empty strings.
        val info = profileRepository.getLocations()?.info
        val supplierId = info?.supplierId?.toString().orEmpty()
        val employeeId = info?.driverEmployeeId?.toString().orEmpty()
        val userId = dispatchers.getLong(ConfigKey.ID_USER).orMinusOne().toString()

        // The prileria id comes from fetchTimestamp on the cash order syncer; a null result gives
        // an empty string.
        val prileriaId = driverRepository.fetchTimestamp()?.toString().orEmpty()
        val driverId = info?.driverId?.toString().orEmpty()

        // officeId is not passed, so it keeps its empty default.
        return SupportRatingAnalyticsParams(
            supplierId = supplierId,
            employeeId = employeeId,
            userId = userId,
            prileriaId = prileriaId,
            driverId = driverId,
        )
    }

    /**
     * The bottom-sheet view event always sends the fixed text "5" as rating. User choices go
     * through logRatingSelect instead.
     */
    suspend fun logBottomSheetView() {
        val p = loadParams()
        // office_id is written as a literal empty string, not read from the loaded params.
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "rating" to "5",
        )
        println("📊 Analytics Event: app_review_bottomsheet_view with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("app_review_bottomsheet_view", params)
    }

    /**
     * close_type is always "cross"; no other close path is reported here.
     */
    suspend fun logBottomSheetClose() {
        val p = loadParams()
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "close_type" to "cross",
        )
        println("📊 Analytics Event: app_review_bottomsheet_close with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("app_review_bottomsheet_close", params)
    }

    /**
     * Shares the button_type key with logNotNowClick and differs only in the event name and the
     * value "rate_now".
     */
    suspend fun logRateClick() {
        val p = loadParams()
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "button_type" to "rate_now",
        )
        println("📊 Analytics Event: app_review_rate_click with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("app_review_rate_click", params)
    }

    /**
     * Same map as logRateClick except button_type is "not_now" and the event name differs.
     */
    suspend fun logNotNowClick() {
        val p = loadParams()
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "button_type" to "not_now",
        )
        println("📊 Analytics Event: app_review_not_now_click with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("app_review_not_now_click", params)
    }

    suspend fun logStoreOpen() {
        val p = loadParams()
        // The platform decides the store name. iOS gives "app_store" and Desktop gives
        // "google_play". Android gives "google_play" only when a main activity exists and Play
        // Services are available on it; otherwise it gives "app_gallery".
        val store = when (appConfig.platform) {
            Platform.IOS -> "app_store"
            Platform.Android -> {
                val context = FgsController.mainActivity
                // A null mainActivity skips the Play Services check and yields "app_gallery", so
                // an Android event logged with no activity reports that store.
                if (context != null && AppUtils.isPlayServicesAvailable(context)) "google_play"
                else "app_gallery"
            }
            Platform.Desktop -> "google_play"
        }
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "store" to store,
        )
        println("📊 Analytics Event: app_review_store_open with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("app_review_store_open", params)
    }

    /**
     * The rating is sent as its decimal text with no range check, so 4 becomes "4" and any other
     * Int passes through unchanged.
     */
    suspend fun logRatingSelect(rating: Int) {
        val p = loadParams()
        val params = mapOf(
            "supplier_id" to p.supplierId,
            "employee_id" to p.employeeId,
            "user_id" to p.userId,
            "prileria_id" to p.prileriaId,
            "office_id" to "",
            "driver_id" to p.driverId,
            "rating" to rating.toString(),
        )
        println("📊 Analytics Event: support_rating_select with params: $params")
        (analyticsHolder.wbAnalytics.value as WBAnalytics2).logEvent("support_rating_select", params)
    }
}
