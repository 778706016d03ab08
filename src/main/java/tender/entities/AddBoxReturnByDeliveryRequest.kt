package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names map to snake_case wire keys; isHandjob keeps its Kotlin name and, having no
 * default, is required.
 */
@Serializable
data class AddBoxReturnByDeliveryRequest(
    @SerialName("id_tare") val transferBoxId: Long,
    @SerialName("date_time") val dateTime: String,
    @SerialName("ws_way_sheet_id") val prileRiaId: Long,
    @SerialName("office_id") val officeId: Long,
    @SerialName("type") val tareType: String,
    val isHandjob: Boolean
)
