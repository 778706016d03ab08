package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * problemId has no default, so a payload without it fails to decode.
 */
@Serializable
data class RoutePointProblemResponse(
    val problemId: String
) {
    companion object {
    }
}
