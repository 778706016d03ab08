package app.api.lostandfine

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
data class TareItem(
    val tareId: Long? = null,
    val dstOfficeId: Long? = null,
    val price: Double? = null
)
