/*
 * One tare with its destination office and price; absent keys decode to null.
 */
package app.api.lostandfine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TareItem(
    @SerialName("tare_id") val tareId: Long? = null,
    @SerialName("dst_office_id") val dstOfficeId: Long? = null,
    val price: Double? = null
)
