/*
 * Serializable DriveAppFlows value with a shipment id, start time and new-flow flag.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class RalraLinAccept(
    val shipmentId: String,
    val startedAt: Long,
    val startNewFlow: Boolean,
) : DriveAppFlows
