/*
 * Represents a navigation exit event as an ItemValue, exposing a fixed event name and five
 * identifier parameters.
 */
package app.analytics3

import app.analytics.ItemValue

data class NavigationExit(
    val supplierId: String,
    val employeeId: String,
    val userId: String,
    val prileriaId: String,
    val driverId: String
) : ItemValue {

    /**
     * Built once at construction, so params() returns this same map on every call.
     */
    private val params: Map<String, String> = mapOf(
        "supplier_id" to supplierId,
        "employee_id" to employeeId,
        "user_id" to userId,
        "prileria_id" to prileriaId,
        "driver_id" to driverId
    )

    private val eventName: String = "navigation_exit"

    override fun name() = eventName

    override fun params() = params
}
