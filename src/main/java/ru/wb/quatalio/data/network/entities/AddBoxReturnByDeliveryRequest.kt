package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One return box scanned at a delivery's office, with the scan's date and time. */
@Serializable
class AddBoxReturnByDeliveryRequest(
    @SerialName("transfer_box_id") val transferBoxId: Long,
    @SerialName("dt") val dateTime: String,
    @SerialName("prileria_id") val prileRiaId: Long,
    @SerialName("office_id") val officeId: Long,
)
