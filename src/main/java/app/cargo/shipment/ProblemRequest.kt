package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * actionId may be null, but the nested problem action is always required.
 */
@Serializable
data class ProblemRequest(
    val actionId: String?,
    val actionProblem: ProblemActionRequest
) {
   companion object
}
