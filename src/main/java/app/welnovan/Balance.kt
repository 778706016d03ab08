/*
 * Serializable step in the driver app flow root that wraps a single Destination.
 */
package app.welnovan

import app.quatalio.flow.Destination
import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val step: Destination,
) : DriveAppFlows
