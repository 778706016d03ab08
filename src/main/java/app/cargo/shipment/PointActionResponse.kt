package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * seqNum is nullable, so ordering by it must handle null; the timestamps stay raw strings.
 */
@Serializable
data class PointActionResponse(
    val id: String? = null,
    val action: String? = null,
    val status: String? = null,
    val intervalStatus: String? = null,
    val seqNum: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val currentStep: String? = null,
    val interval: IntervalResponse? = null,
    val actionProblem: PointActionProblemResponse? = null,
)
