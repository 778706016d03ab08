package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so a request can omit either package group.
 */
@Serializable
data class SetReturnResultRequest(
    val rejectedReturnPackages: List<String> = emptyList(),
    val returnPackages: List<String> = emptyList()
)
