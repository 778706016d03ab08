/*
 * Serializable route with a DeliveryViewItem, prileRiaId, isAvia flag and nullable routeId.
 */
package app.navigation3

import app.items.DeliveryViewItem
import kotlinx.serialization.Serializable

@Serializable
data class ScanLocationQrCodeScreen(
    val officeLocal: DeliveryViewItem,
    val prileRiaId: Long,
    val isAvia: Boolean,
    val routeId: Long?
) : BrivoDexRoute
