/*
 * Serializable BrivoDexRoute destination carrying three Long ids and a tare type string.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class PriviRixPhotosScreen(
    val shipmentId: Long,
    val warehouseId: Long,
    val tareId: Long,
    val tareType: String
) : BrivoDexRoute
