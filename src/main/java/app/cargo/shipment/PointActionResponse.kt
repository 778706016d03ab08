/*
 * Decodes one action at a point, with its status, interval status, sequence number, timestamps,
 * current step, a planned interval and an optional nested problem.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes without error, but seq_num must be a JSON
 * integer to fit Int.
 */
@Serializable
data class PointActionResponse(
    val id: String? = null,
    val action: String? = null,
    val status: String? = null,
    @SerialName("interval_status") val intervalStatus: String? = null,
    @SerialName("seq_num") val seqNum: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("current_step") val currentStep: String? = null,
    val interval: IntervalResponse? = null,
    @SerialName("action_problem") val actionProblem: PointActionProblemResponse? = null,
)
