/*
 * Serializable response item that reads the snake_case keys transfer_box_id and dst_office_id into
 * transferBoxId and officeId.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemBoxShipmentRegularResponse(
    @SerialName("transfer_box_id") val transferBoxId: Long,
    @SerialName("dst_office_id") val officeId: Long
)
