/*
 * Serializable DriveAppFlows value that carries only a shipment id string.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class RalraLinLoading(
    val shipmentId: String,
) : DriveAppFlows
