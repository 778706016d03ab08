/*
 * Serializable DriveAppFlows value whose single field is the shipment id string.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class RalraLinUnloading(
    val shipmentId: String,
) : DriveAppFlows
