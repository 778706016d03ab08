package courier.network.entities

import gt.Serializable2

/**
 * Both lists default to empty, so a request can omit either package group.
 */
@Serializable2
internal data class SetReturnResultRequest(
    val rejectedReturnPackages: List<String> = emptyList(),
    val returnPackages: List<String> = emptyList()
)
