package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment

/** The transfer boxes added to a shipment, sent under "transfer_boxes_id". */
@Serializable
class AddBoxByShipmentRequest(
    @SerialName("transfer_boxes_id") val box_ids: List<Long>,
)

fun AddBoxByShipment.toRequest() = AddBoxByShipmentRequest(box_ids = listOf(transferBoxId))
