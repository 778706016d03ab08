/*
 * Response with dst_office_id and box_count; either may be absent, decoding to null.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoxesCountInfoResponse(
    @SerialName("dst_office_id") val officeId: Long? = null,
    @SerialName("box_count") val boxCount: Int? = null,
)
