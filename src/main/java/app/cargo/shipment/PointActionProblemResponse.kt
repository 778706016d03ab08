/*
 * Decodes a problem reported on a point action, with its reason, state, comment and an optional
 * planned interval.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class PointActionProblemResponse(
    val id: String? = null,
    val reason: String? = null,
    val state: String? = null,
    val comment: String? = null,
    val interval: IntervalResponse? = null,
)
