package app.balance2

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a reply missing any key still decodes. createDt stays a raw
 * string and is never parsed here.
 */
@Serializable
data class BalanceBidResponse(
    val ropId: Int? = null,
    val createDt: String? = null,
    val approvedPrice: Double? = null,
    val ropStatusName: String? = null,
    val supplierName: String? = null
)
