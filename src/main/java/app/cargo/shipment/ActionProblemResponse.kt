package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, so a problem can arrive without the action it belongs to.
 */
@Serializable
data class ActionProblemResponse(
    val actionId: String? = null,
    val actionProblem: PointActionProblemResponse? = null,
)
