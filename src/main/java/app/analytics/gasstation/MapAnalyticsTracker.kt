/*
 * Builds parameter maps for map-move and map-zoom events, prints each map to standard output, then
 * sends it under a fixed event name through the tracker's wbAnalytics value. logMapMove first
 * reads stored data from the repository, while logMapZoom uses only its arguments.
 */
package app.analytics.gasstation

import app.jallavik.AnalyticsTracker
import app.map.model.Direction
import app.map.model.InteractionType
import app.veltavel.LocationRepository

class MapAnalyticsTracker(
    private val infoRepository: app.veltavel.LocationRepository,
    private val analyticsProvider: AnalyticsTracker,
) {

    /**
     * The suspend call is needed because reading the stored user suspends.
     */
    suspend fun logMapMove(zoom: Float, visibleOffices: kotlin.Int) {
        val user = infoRepository.getLocations()

        // Safe calls turn a missing user or info into null, which the templates below write as the
        // text "null" instead of dropping the key.
        val supplierId = user?.info?.supplierId
        val supplierUserId = user?.info?.driverEmployeeId
        val userId = infoRepository.getLastUpdateTime()
        val systemUserId = user?.info?.driverId

        val params = mapOf(
            "supplier_id" to "$supplierId",
            "employee_id" to "$supplierUserId",
            "user_id" to "$userId",
            "driver_id" to "$systemUserId",
            "zoom_level" to "$zoom",
            "visible_offices_count" to "$visibleOffices"
        )

        println("📊 Analytics Event: map_move with params: $params")

        analyticsProvider.wbAnalytics.value
            .logEvent("map_move", params)
    }

    fun logMapZoom(action: Direction, zoomLevel: Float, source: InteractionType) {
        // Here zoom_level is the float as text, so 12.5 becomes "12.5".
        val params = mapOf(
            "zoom_action" to action.analyticsValue,
            "zoom_level" to "$zoomLevel",
            "source" to source.analyticsValue
        )

        println("📊 Analytics Event: map_zoom with params: $params")

        analyticsProvider.wbAnalytics.value.logEvent("map_zoom", params)
    }
}
