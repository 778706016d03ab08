/*
 * Route keyed by shipment and warehouse ids; the tare fields and onlyPhoto default to null.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class PriviRixScreen(
    val shipmentId: Long,
    val warehouseId: Long,
    val tareId: Long? = null,
    val tareType: String? = null,
    val onlyPhoto: Boolean? = null,
) : Screen
