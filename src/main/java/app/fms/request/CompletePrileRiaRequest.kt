package app.fms.request

import kotlinx.serialization.Serializable

/**
 * Trip, way sheet and finish odometer are required; the object key may be omitted.
 */
@Serializable
data class CompletePrileRiaRequest(
    val tripId: Long,
    val prileRiaId: Long,
    val odometerDriverFinish: Long,
    val odometerObjectKey: String? = null
)
