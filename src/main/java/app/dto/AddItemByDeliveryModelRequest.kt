package app.dto

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AddItemByDeliveryModelRequest(
    val transferItemId: Long,
    val ttnId: Long,
    val acceptDateTime: String,
    val prileRiaId: Long,
    val officeId: Long,
    // Defaults to false when built in code, but must be present when decoded
    @Required val isAutomatic: Boolean = false,
    val tareType: String
)
