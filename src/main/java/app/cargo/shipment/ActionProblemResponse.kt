/*
 * Decodes an action id paired with its problem; each field becomes null when the JSON omits it.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionProblemResponse(
    @SerialName("action_id") val actionId: String? = null,
    @SerialName("action_problem") val actionProblem: PointActionProblemResponse? = null,
)
