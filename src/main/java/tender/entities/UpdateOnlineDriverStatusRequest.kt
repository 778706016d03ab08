/*
 * Request body with is_on_line and office_id; both are optional and default to null.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateOnlineDriverStatusRequest(
    @SerialName("is_on_line") val isOnline: Boolean? = null,
    @SerialName("office_id") val officeID: Long? = null,
)
