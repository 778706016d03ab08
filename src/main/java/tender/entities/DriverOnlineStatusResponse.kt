/*
 * Reads is_on_line and office_id keys; a missing key leaves its property null.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverOnlineStatusResponse(
    @SerialName("is_on_line") val isOnline: Boolean? = null,
    @SerialName("office_id") val officeID: Long? = null,
)
