package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Planned start and finish stay strings and are not checked for order or format.
 */
@Serializable
data class IntervalResponse(
    val plannedDateStart: String? = null,
    val plannedDateFinish: String? = null,
)
