/*
 * Request body with office_id and feature, both required when decoding.
 */
package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptVersionRequest(
    @SerialName("office_id") val officeId: Long,
    val feature: String,
)
