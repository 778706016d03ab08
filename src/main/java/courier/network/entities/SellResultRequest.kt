package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Lists and their elements are nullable, so null entries can be sent.
 */
@Serializable
data class SellResultRequest(
    val clientCode: String?,
    val rejects: List<Reject?>?,
    val sold: List<Sold?>?,
)
