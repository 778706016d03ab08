package courier.network.entities

import gt.Serializable2

/**
 * Nullable, so a payload without this field still parses; null means the answer is unknown, which
 * is distinct from false.
 */
@Serializable2
data class SellResultResponse(
    val isAccess: Boolean?
)
