/*
 * Serializable car-assignment payload in which carId, typeTen and acceptRoundTrip have no
 * defaults.
 */
package app.mapping2

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class TransportRequestCarInfoRequest(
    val carId: Long,
    val trailerId: Long?,
    @Required val withAutoReq: Boolean = true,
    val typeTen: Boolean,
    val secondaryDriver: Long?,
    val acceptRoundTrip: Boolean
) {
}
