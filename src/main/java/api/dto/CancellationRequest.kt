/*
 * Serializable body for a cancellation, with snake_case JSON keys. Its secondary constructor fills
 * in the cancelling party, so callers supply only the ids and reasons.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancellationRequest(
    @SerialName("cancelled_by") val cancelledBy: String,
    @SerialName("driver_id") val driverId: Long,
    val reason: List<CancellationReason>,
    @SerialName("supplier_id") val supplierId: Long
) {
    /**
     * Always sets cancelledBy to "driver"; the primary constructor is still there for any other
     * value.
     */
    constructor(driverId: Long, supplierId: Long, reason: List<CancellationReason>) : this(
        cancelledBy = "driver",
        driverId = driverId,
        reason = reason,
        supplierId = supplierId
    )
}
