package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names are the wire keys of its serializer (dt and tare_type differ from the Kotlin names);
 * isHandjob keeps its Kotlin name and, having no default, is required.
 */
@Serializable
data class AddBoxReturnByDeliveryRequest(
    @SerialName("transferBoxId") val transferBoxId: Long,
    @SerialName("dt") val dateTime: String,
    @SerialName("prileRiaId") val prileRiaId: Long,
    @SerialName("officeId") val officeId: Long,
    @SerialName("tare_type") val tareType: String,
    val isHandjob: Boolean
)
