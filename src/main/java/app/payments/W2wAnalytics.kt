/*
 * Builds analytics events for the W2W task screens and the basket, and sends each one through
 * scope.wbAnalytics.value.logEvent under a fixed event name. Every method starts from the same
 * identity block: user_id comes from repository.getLastUpdateTime(), and the driver, supplier and
 * employee ids come from repository.getLocations()?.info. Each method then adds its own
 * parameters, turns every value into a String or null, and logs one event. Methods that report
 * basket data first call basketSource.fetchItem(), and methods that report prileria data read
 * analyticsSettings.getPageInfo(). The class keeps no state between calls, so each event shows the
 * sources as they are at the moment it is sent.
 */
package app.payments

import app.analytics3.TaskDetailsTab
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.model3.RequestSource
import app.model3.ScreenType2
import app.jallavik.AnalyticsTracker
import app.pages.PageCache

/**
 * Analytics tracker for W2W task and basket events.
 */
class W2wAnalytics(
    private val repository: LocationRepository,
    private val basketSource: RemoteDataSource,
    private val analyticsSettings: PageCache,
    private val scope: AnalyticsTracker
) {

    /**
     * Logs "w2w_task_details_view" with the full parameter set. It fetches the basket first, so
     * the in_basket and basket_items_count values match the basket as it is when the event is
     * sent.
     */
    suspend fun trackTaskDetailsView(taskId: String, source: RequestSource, screenType: ScreenType2, boxesCount: Int?) {
        val basket = basketSource.fetchItem()
        // resolveRouteNum() is treated as one comma-separated string of task ids, which is split
        // on the next line.
        val basketIds = basket?.resolveRouteNum()
        // The match is exact per element and nothing is trimmed. With "5,12", taskId "12" gives
        // true and taskId "1" gives false. "== true" turns a missing basket or a null id string
        // into false.
        val inBasket = basketIds?.split(",")?.contains(taskId) == true
        // The count is reported only when this task is in the basket. With three offices and the
        // task absent, basket_items_count is null, not "3".
        val basketItemsCount = if (inBasket) basket?.offices?.size else null
        // A prileria counts only when its id is set and is neither 0 nor -1
        val hasPrileria = analyticsSettings.getPageInfo()?.tripId != null && analyticsSettings.getPageInfo()?.tripId != 0L && analyticsSettings.getPageInfo()?.tripId != -1L

        // Each identity field makes its own getLocations() call, so the three ids are not read
        // from one shared snapshot.
        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val taskType = source.value

        // Uses the lowercased enum constant name, not any other property of ScreenType2.
        val entrySource = screenType.name.lowercase()

        // A null boxesCount stays null in the map and does not become the string "null".
        val boxesCountStr = boxesCount?.toString()

        // This is always "true" or "false", never null, because inBasket is a plain Boolean.
        val inBasketStr = inBasket.toString()

        val basketItemsCountStr = basketItemsCount?.toString()

        val hasPrileriaStr = hasPrileria.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "entry_source" to entrySource,
            "boxes_count" to boxesCountStr,
            "in_basket" to inBasketStr,
            "basket_items_count" to basketItemsCountStr,
            "has_prileria" to hasPrileriaStr
        )

        // The simple variant below sends the same event name, so receivers can tell the two apart
        // only by whether boxes_count, in_basket and basket_items_count are present.
        scope.wbAnalytics.value.logEvent("w2w_task_details_view", eventParams)
    }

    /**
     * Sends the same "w2w_task_details_view" event as trackTaskDetailsView without reading the
     * basket and without a boxes count. Only identity, task, entry source and prileria keys are
     * set.
     */
    suspend fun trackTaskDetailsViewSimple(taskId: String, source: RequestSource, screenType: ScreenType2) {
        // Uses the same prileria rule as trackTaskDetailsView: a null, 0 or -1 tripId all report
        // "false".
        val hasPrileria = analyticsSettings.getPageInfo()?.tripId != null && analyticsSettings.getPageInfo()?.tripId != 0L && analyticsSettings.getPageInfo()?.tripId != -1L

        // Same identity lookup as the other methods: one getLastUpdateTime() call and three
        // separate getLocations() calls.
        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        // task_type is the value property of RequestSource, not its name.
        val taskType = source.value

        val entrySource = screenType.name.lowercase()

        val hasPrileriaStr = hasPrileria.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "entry_source" to entrySource,
            "has_prileria" to hasPrileriaStr
        )

        scope.wbAnalytics.value.logEvent("w2w_task_details_view", eventParams)
    }

    /**
     * Sends "w2w_task_start". Unlike the details events, it reports the prileria id and its status
     * rather than a boolean.
     */
    suspend fun trackTaskStart(taskId: String, source: RequestSource, timeOnScreenMs: Long) {
        // The page info is read once and reused for both prileria fields. The details methods
        // instead call getPageInfo() three times inside one expression.
        val waybill = analyticsSettings.getPageInfo()
        // 0 and -1 are treated like a missing tripId, so "prileria_id" is null for them. Example:
        // tripId 57 gives "57"; tripId -1 gives null.
        val prileriaId = waybill?.tripId?.takeIf { it != 0L && it != -1L }?.toString()
        // The status is reported only when a usable prileria id exists. This keeps "prileria" and
        // "prileria_id" either both set or both null, apart from a null status.
        val prileriaCondition = waybill?.status?.name?.lowercase()?.takeIf { prileriaId != null }

        // The identity fields are read after the prileria values, and no step depends on this
        // order.
        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val taskType = source.value

        // Time on screen is sent as a decimal string of milliseconds. For example, 1500 becomes
        // "1500". Negative values pass through unchanged.
        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "prileria" to prileriaCondition,
            "prileria_id" to prileriaId,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // The map mixes nullable values. prileria and prileria_id can be null while the other keys
        // hold strings.
        scope.wbAnalytics.value.logEvent("w2w_task_start", eventParams)
    }

    /**
     * Logs "w2w_task_details_map_click". It uses only identity fields, the task id and the
     * waypoint count, and does not read the basket or page info.
     */
    suspend fun trackTaskDetailsMapClick(taskId: String, waypointsCount: Int) {
        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        // waypointsCount is non-null, so the value is always a string. Zero gives "0".
        val waypointsCountStr = waypointsCount.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "waypoints_count" to waypointsCountStr
        )

        scope.wbAnalytics.value.logEvent("w2w_task_details_map_click", eventParams)
    }

    /**
     * Logs "w2w_task_details_back_click" with the entry source, time on screen and the tab that
     * was open. It does not read the basket or page info.
     */
    suspend fun trackTaskDetailsBackClick(taskId: String, screenType: ScreenType2, timeOnScreenMs: Long, activeTabName: TaskDetailsTab?) {
        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        // Lowercased in the same way as in the details view event.
        val entrySource = screenType.name.lowercase()

        val timeOnScreenStr = timeOnScreenMs.toString()

        // The tab is sent as its raw enum name without lowercasing, unlike entry_source. It is
        // null when no tab is given.
        val tab = activeTabName?.name

        val eventParams = mapOf(
            "tab" to tab,
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "entry_source" to entrySource,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // Event names here are string literals and are not shared with any constant in this class.
        scope.wbAnalytics.value.logEvent("w2w_task_details_back_click", eventParams)
    }

    /**
     * Logs "w2w_task_basket_add". basket_items_count is the size of offices in whatever basket
     * fetchItem() returns when this call runs.
     */
    suspend fun trackTaskBasketAdd(taskId: String, source: RequestSource, timeOnScreenMs: Long) {
        val basket = basketSource.fetchItem()
        // A null basket or a null offices list gives a null count. An empty list gives "0".
        val basketItemsCount = basket?.offices?.size

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val taskType = source.value

        val basketItemsCountStr = basketItemsCount?.toString()

        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "basket_items_count" to basketItemsCountStr,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // The parameter keys match trackTaskBasketRemove, and only the event name differs.
        scope.wbAnalytics.value.logEvent("w2w_task_basket_add", eventParams)
    }

    /**
     * Logs "w2w_task_basket_click". It takes no arguments and reports only identity fields and the
     * current basket size.
     */
    suspend fun trackTaskBasketClick() {
        val basket = basketSource.fetchItem()
        // The basket is fetched before the identity lookups, so the count does not depend on
        // repository state.
        val basketItemsCount = basket?.offices?.size

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val basketItemsCountStr = basketItemsCount?.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "basket_items_count" to basketItemsCountStr
        )

        scope.wbAnalytics.value.logEvent("w2w_task_basket_click", eventParams)
    }

    /**
     * Logs "w2w_task_basket_remove" with the same keys as trackTaskBasketAdd. The count is read
     * from the basket at call time.
     */
    suspend fun trackTaskBasketRemove(taskId: String, source: RequestSource, timeOnScreenMs: Long) {
        val basket = basketSource.fetchItem()
        val basketItemsCount = basket?.offices?.size

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val taskType = source.value

        val basketItemsCountStr = basketItemsCount?.toString()

        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "basket_items_count" to basketItemsCountStr,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // Sent after all lookups have finished. If an earlier suspend call throws, no event is
        // logged.
        scope.wbAnalytics.value.logEvent("w2w_task_basket_remove", eventParams)
    }

    /**
     * Logs "w2w_basket_start" with the whole basket: its size and its task ids.
     */
    suspend fun trackBasketStart(timeOnScreenMs: Long) {
        val basket = basketSource.fetchItem()
        val basketItemsCount = basket?.offices?.size
        // task_ids is sent as the raw string from resolveRouteNum(), unsplit. It is null when
        // there is no basket.
        val taskIds = basket?.resolveRouteNum()

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val basketItemsCountStr = basketItemsCount?.toString()

        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_ids" to taskIds,
            "basket_items_count" to basketItemsCountStr,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // Unlike the task-level basket events, this one carries no single task_id or task_type.
        scope.wbAnalytics.value.logEvent("w2w_basket_start", eventParams)
    }

    /**
     * Logs "w2w_basket_route_remove". Its parameters have the same shape as trackTaskBasketRemove,
     * and only the event name differs.
     */
    suspend fun trackBasketRouteRemove(taskId: String, source: RequestSource, timeOnScreenMs: Long) {
        val basket = basketSource.fetchItem()
        // The size comes from the basket state when this call runs, in the same way as the other
        // basket events.
        val basketItemsCount = basket?.offices?.size

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val taskType = source.value

        val basketItemsCountStr = basketItemsCount?.toString()

        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_id" to taskId,
            "task_type" to taskType,
            "basket_items_count" to basketItemsCountStr,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // Both basket removal events read the basket the same way, so they can be compared.
        scope.wbAnalytics.value.logEvent("w2w_basket_route_remove", eventParams)
    }

    /**
     * Logs "w2w_basket_clear" with the same parameter shape as trackBasketStart: task ids, item
     * count and time on screen.
     */
    suspend fun trackBasketClear(timeOnScreenMs: Long) {
        val basket = basketSource.fetchItem()
        val basketItemsCount = basket?.offices?.size
        // The ids and count are read before logging, so they describe the basket as it is when
        // this call runs.
        val taskIds = basket?.resolveRouteNum()

        val userId = repository.getLastUpdateTime()?.toString()
        val driverId = repository.getLocations()?.info?.driverId?.toString()
        val supplierId = repository.getLocations()?.info?.supplierId?.toString()
        val driverEmployeeId = repository.getLocations()?.info?.driverEmployeeId?.toString()

        val basketItemsCountStr = basketItemsCount?.toString()

        val timeOnScreenStr = timeOnScreenMs.toString()

        val eventParams = mapOf(
            "user_id" to userId,
            "driver_id" to driverId,
            "supplier_id" to supplierId,
            "employee_id" to driverEmployeeId,
            "task_ids" to taskIds,
            "basket_items_count" to basketItemsCountStr,
            "time_on_screen_ms" to timeOnScreenStr
        )

        // Only the event name separates this event from "w2w_basket_start", because both methods
        // build the same keys.
        scope.wbAnalytics.value.logEvent("w2w_basket_clear", eventParams)
    }

}
