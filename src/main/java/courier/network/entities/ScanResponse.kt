package courier.network.entities

import gt.Serializable2

/**
 * packageId defaults to null, so a response without it still deserializes.
 */
@Serializable2
internal data class ScanResponse(
    val packageId: Long? = null
)
