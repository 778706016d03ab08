/*
 * Builds and sends analytics events for the gas station screens. Each public method loads the
 * payment summary and turns it into parameter pairs, then adds the prileria id and its own event
 * fields. It passes the merged map to logEventWithParams, which prints it and hands it to the
 * tracker's wbAnalytics logger. Three private start times (report situation, fuel card QR, route
 * editor) are set by the matching view methods and read by later clicks, so a close or submit
 * reports real time only after its view call. This class never assigns the public
 * gasStationStartTime and only reads it. Fuel types map to fixed codes, and lists are rendered as
 * bracketed, quoted text.
 */
package app.analytics.gasstation

import kotlin.collections.mapOf
import app.analytics.params.toAnalyticsParams
import app.veltavel.CashOrderSyncer
import app.fuel.FuelType
import app.jallavik.AnalyticsTracker
import app.payments.PaymentSummaryLoader
import kotlinx.datetime.Clock

/**
 * Tracker for Gas Station analytics events.
 *
 * Tracks user interactions with Gas Station features:
 * - Gas station pin clicks
 * - Details view navigation
 * - Filter operations
 * - Fuel report situation
 * - Add to route actions
 * - QR and fuel card interactions
 * - Route editor actions
 */
class GasStationAnalyticsTracker(
    private val appContext: AnalyticsTracker,
    private val prileriaRepository: PaymentSummaryLoader,
    private val sessionTracker: CashOrderSyncer
) {

    // Timing trackers
    // Set by the fuel station map (NavigatorAzsViewModel) when a station's card opens, cleared when it closes.
    var gasStationStartTime: Long? = null
    /**
     * Set by logRouteEditorView and read by the close, done and optimize clicks. Only close and
     * done clear it, so an optimize click between them does not restart the measurement.
     */
    private var routeEditorStartTime: Long? = null
    /**
     * Set by logReportSituationView and read and cleared by logReportSituationSubmitClick. A
     * second view call before a submit overwrites it, so the submit measures from the latest view.
     */
    private var reportSituationStartTime: Long? = null
    /**
     * Set by logZentaDorQrView and read and cleared by logZentaDorQrCloseClick.
     */
    private var qrViewStartTime: Long? = null

    /**
     * Track gas_station_pin_click event
     */
    public suspend fun logPinClick(
        gasStationId: String,
        gasStationName: String,
        currentLat: Double,
        currentLon: Double
    ) {
        // Common parameters come first so that any key the event also sets, such as prileria_id,
        // is overwritten by the event-specific value on the right of the plus.
        val commonParams = prileriaRepository.loadSummary()
        // Both loads are suspend calls made on every event, so each event reflects the summary and
        // session state at the moment it is logged, not when the screen opened.
        val prileriaId = getPrileriaId()

        // Values are strings or null. The map type allows null, so a missing id or optional field
        // is sent as a null value rather than being dropped.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "gas_station_name" to gasStationName,
            "current_lat" to currentLat.toString(),
            "current_lon" to currentLon.toString()
        )

        // The tracker passed here is always the constructor's appContext. The parameter on
        // logEventWithParams is never given another value in this class.
        logEventWithParams("gas_station_pin_click", params, appContext)
    }

    /**
     * Track gas_station_details_view event
     */
    public suspend fun logGasStationDetailsView(
        gasStationId: String,
        hasZentaDor: Boolean,
        visibleFuelTypes: ArrayList<String>,
        hasMoreButton: Boolean,
        fuelPrices: String,
        availableZentaDorBalance: String?
    ) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // The event key for hasZentaDor is has_fuel_card, and availableZentaDorBalance goes out as
        // available_fuel_card_balance, null when the balance is unknown.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "has_fuel_card" to hasZentaDor.toString(),
            "visible_fuel_types" to visibleFuelTypes.joinWithCommas(),
            "has_more_button" to hasMoreButton.toString(),
            "fuel_prices" to fuelPrices,
            "available_fuel_card_balance" to availableZentaDorBalance
        )

        logEventWithParams("gas_station_details_view", params, appContext)
    }

    /**
     * Track gas_station_filter_view event
     */
    public suspend fun logFilterView(availableFuelTypes: List<FuelType>) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "available_fuel_types" to availableFuelTypes.toAnalyticsStrings().joinWithCommas()
        )

        logEventWithParams("gas_station_filter_view", params, appContext)
    }

    /**
     * Track gas_station_filter_apply_click event
     */
    public suspend fun logFilterApplyClick(selectedFuelTypes: Set<FuelType>) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "selected_fuel_types" to selectedFuelTypes.toAnalyticsStrings().joinWithCommas(),
            "total_selected" to selectedFuelTypes.size.toString()
        )

        logEventWithParams("gas_station_filter_apply_click", params, appContext)
    }

    /**
     * Track gas_station_filter_close_click event
     */
    public suspend fun logFilterCloseClick(selectedFuelTypes: Set<FuelType>) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // The parameters are the same as for the apply click; only the event name differs, so both
        // record the selection as it stands when the filter is left.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "selected_fuel_types" to selectedFuelTypes.toAnalyticsStrings().joinWithCommas(),
            "total_selected" to selectedFuelTypes.size.toString()
        )

        logEventWithParams("gas_station_filter_close_click", params, appContext)
    }

    /**
     * Track gas_station_report_situation_click event
     */
    public suspend fun logReportSituationClick(gasStationId: String) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // Measured from gasStationStartTime, which the fuel station map sets when a station's card
        // opens; with no card open the reported timespent is 0.
        val timeSpentMillis = gasStationStartTime?.let {
            // The clock is wall time and may move backwards, so a negative difference is clamped
            // to 0 rather than sent as a negative duration.
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        // timespent is whole seconds by integer division. For example, 2,750 ms since the card
        // opened gives "2", and 999 ms gives "0".
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to (timeSpentMillis / 1000).toString()
        )

        logEventWithParams("gas_station_report_situation_click", params, appContext)
    }

    /**
     * Track gas_station_report_situation_view event
     */
    public suspend fun logReportSituationView(gasStationId: String) {
        // Start tracking time spent
        reportSituationStartTime = currentTimeMillis()

        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // A view always reports timespent "0" because it marks the start of the measured interval.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to 0L.toString()
        )

        logEventWithParams("gas_station_report_situation_view", params, appContext)
    }

    /**
     * Track gas_station_report_situation_submit_click event
     */
    public suspend fun logReportSituationSubmitClick(
        gasStationId: String,
        reportedFuelTypes: ArrayList<String>,
        hasTruckColumn: Boolean?,
        queueStatus: String?
    ) {
        // Calculate time spent
        val timeSpentMillis = reportSituationStartTime?.let {
            val elapsed = currentTimeMillis() - it
            // Same clamp as the other timers: a start time later than now yields 0.
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        // Reset the timer
        reportSituationStartTime = null

        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // reported_fuel_types keeps the raw strings the caller passed; unlike the filter events,
        // these are not mapped through toAnalyticsCode.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "reported_fuel_types" to reportedFuelTypes.joinWithCommas(),
            "reported_fuel_count" to reportedFuelTypes.size.toString(),
            "has_truck_column" to hasTruckColumn?.toString(),
            "queue_status" to queueStatus,
            "time_spent_on_screen_ms" to timeSpentMillis.toString(),
            "timespent" to (timeSpentMillis / 1000).toString()
        )

        logEventWithParams("gas_station_report_situation_submit_click", params, appContext)
    }

    /**
     * Track gas_station_add_to_route_click event
     */
    public suspend fun logAddToRouteClick(gasStationId: String) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // gasStationStartTime is read but not cleared, so repeated add-to-route clicks on the same
        // open card each report time from the same start.
        val timeSpentMillis = gasStationStartTime?.let {
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to (timeSpentMillis / 1000).toString()
        )

        logEventWithParams("gas_station_add_to_route_click", params, appContext)
    }

    /**
     * Track gas_station_more_fuel_click event
     */
    public suspend fun logMoreFuelClick(gasStationId: String) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId
        )

        logEventWithParams("gas_station_more_fuel_click", params, appContext)
    }

    /**
     * Track gas_station_icon_click event
     */
    public suspend fun logIconClick() {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId
        )

        logEventWithParams("gas_station_icon_click", params, appContext)
    }

    /**
     * Track fuel_card_click event
     */
    public suspend fun logZentaDorClick(gasStationId: String) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId
        )

        logEventWithParams("fuel_card_click", params, appContext)
    }

    /**
     * Track fuel_card_qr_view event
     */
    public suspend fun logZentaDorQrView(gasStationId: String) {
        // Start tracking time spent
        qrViewStartTime = currentTimeMillis()

        // Calling this again while the QR is already shown restarts the timer, so the close
        // measures only from the last view.
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to 0L.toString()
        )

        logEventWithParams("fuel_card_qr_view", params, appContext)
    }

    /**
     * Track fuel_card_qr_close_click event
     */
    public suspend fun logZentaDorQrCloseClick(gasStationId: String) {
        // Without a preceding logZentaDorQrView, or after a close already cleared the timer, this
        // falls back to 0.
        val timeSpentMillis = qrViewStartTime?.let {
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        // Reset the timer
        qrViewStartTime = null

        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // Unlike the other timed events, this sends milliseconds only, with no timespent seconds
        // key.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "total_time_on_screen_ms" to timeSpentMillis.toString()
        )

        logEventWithParams("fuel_card_qr_close_click", params, appContext)
    }

    /**
     * Track route_editor_view event
     */
    public suspend fun logRouteEditorView(gasStationId: String?, pointsCount: Int) {
        // Start tracking time spent
        routeEditorStartTime = currentTimeMillis()

        // gasStationId may be null when the editor is opened without a station; it is then sent as
        // a null value.
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to 0L.toString(),
            "points_count" to pointsCount.toString()
        )

        logEventWithParams("route_editor_view", params, appContext)
    }

    /**
     * Track route_editor_close_click event
     */
    public suspend fun logRouteEditorCloseClick(gasStationId: String?, pointsCount: Int) {
        // Reads and then clears the editor timer, as logRouteEditorDoneClick also does; whichever
        // of the two runs first gets the real duration, and the other reports 0.
        val timeSpentMillis = routeEditorStartTime?.let {
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        // Reset the timer
        routeEditorStartTime = null

        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to (timeSpentMillis / 1000).toString(),
            "points_count" to pointsCount.toString()
        )

        logEventWithParams("route_editor_close_click", params, appContext)
    }

    /**
     * Track route_editor_done_click event
     */
    public suspend fun logRouteEditorDoneClick(gasStationId: String?, finalPointsCount: Int) {
        val timeSpentMillis = routeEditorStartTime?.let {
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        // Reset the timer
        routeEditorStartTime = null

        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // The done click reports the count under final_points_count, while view, close and
        // optimize use points_count.
        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to (timeSpentMillis / 1000).toString(),
            "final_points_count" to finalPointsCount.toString()
        )

        logEventWithParams("route_editor_done_click", params, appContext)
    }

    /**
     * Track route_optimize_click event
     */
    public suspend fun logRouteOptimizeClick(gasStationId: String?, pointsCount: Int) {
        val commonParams = prileriaRepository.loadSummary()
        val prileriaId = getPrileriaId()

        // The timer is not reset here, so a later close or done still measures from the original
        // view. For example, 5 s after the view an optimize sends "5", and a done at 12 s sends
        // "12".
        val timeSpentMillis = routeEditorStartTime?.let {
            val elapsed = currentTimeMillis() - it
            if (elapsed >= 0) elapsed else 0L
        } ?: 0L

        val params = commonParams.toAnalyticsParams() + mapOf(
            "prileria_id" to prileriaId,
            "gas_station_id" to gasStationId,
            "timespent" to (timeSpentMillis / 1000).toString(),
            "points_count" to pointsCount.toString()
        )

        logEventWithParams("route_optimize_click", params, appContext)
    }

    /**
     * Helper: Prileria ID taken from the session tracker, or null if there is none
     */
    suspend fun getPrileriaId(): String? {
        // The prileria id is the session timestamp rendered as text; with no timestamp the id is
        // null and is still passed to the event as a null value.
        val timestamp = sessionTracker.fetchTimestamp()
        // A timestamp is turned into text with its own toString, so the id's format follows
        // whatever type fetchTimestamp returns.
        return timestamp?.toString()
    }

    /**
     * Helper: Print the event and send it to analytics
     */
    private fun logEventWithParams(eventName: String, params: Map<String, String?>, tracker: AnalyticsTracker) {
        // Every event and its full parameter map, including the summary fields, are printed to
        // standard output before being sent.
        println("\ud83d\udcca Analytics Event: $eventName with params: $params")
        // wbAnalytics.value is read on each call, so the logger in use is whatever that holder
        // contains when the event fires.
        tracker.wbAnalytics.value.logEvent(eventName, params)
    }

    /**
     * Helper: Current time in epoch milliseconds
     */
    private fun currentTimeMillis(): Long = Clock.System.now().toEpochMilliseconds()

    /**
     * Helper: Convert FuelType to analytics code representation
     */
    private fun FuelType.toAnalyticsCode(): String {
        // The when has no else branch, so adding a FuelType entry stops this from compiling until
        // a code is chosen for it.
        return when (this) {
            FuelType.AI_92 -> "AI-92"
            FuelType.AI_95 -> "AI-95"
            FuelType.AI_98 -> "AI-98"
            FuelType.AI_100 -> "AI-100"
            FuelType.DIESEL -> "DT"
            FuelType.DIESEL_WINTER -> "DT_winter"
            FuelType.DIESEL_ARCTIC -> "DT_arctic"
            FuelType.DIESEL_SEASON -> "DT_interseason"
            // UNKNOWN has no fixed code and falls back to its wireName, so unmatched fuels still
            // carry a value.
            FuelType.UNKNOWN -> this.wireName
        }
    }

    /**
     * Helper: Convert set of FuelType to analytics strings
     */
    private fun Set<FuelType>.toAnalyticsStrings(): List<String> {
        // The Set and List overloads do the same mapping; a List keeps duplicates and order, while
        // a Set yields each type once.
        return map { it.toAnalyticsCode() }
    }

    /**
     * Helper: Convert list of FuelType to analytics strings
     */
    private fun List<FuelType>.toAnalyticsStrings(): List<String> {
        return map { it.toAnalyticsCode() }
    }

    /**
     * Helper: Join strings with commas inside square brackets, each value quoted
     */
    private fun Collection<String>.joinWithCommas(): String {
        // Values are wrapped in quotes without escaping; the result is one string parameter, not a
        // list the logger splits.
        return joinToString(",", "[", "]") { "\"$it\"" }
    }
}
