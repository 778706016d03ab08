/*
 * Request pairing an optional action id with its required problem details, nested under the
 * action_problem key.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProblemRequest(
    @SerialName("action_id") val actionId: String?,
    @SerialName("action_problem") val actionProblem: ProblemActionRequest
) {
   companion object
}
