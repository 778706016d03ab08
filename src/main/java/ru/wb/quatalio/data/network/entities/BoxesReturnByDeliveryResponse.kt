/*
 * Decodes one returned transfer box record: an office id, a box id and a timestamp string.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets each id also decode from its camelCase key. No field has a default, so a missing
 * key fails decoding.
 */
@Serializable
internal data class BoxesReturnByDeliveryResponse(
    @SerialName("office_id")
    @JsonNames("officeId")
    val officeId: Long,
    @SerialName("transfer_box_id")
    @JsonNames("transferBoxId")
    val transferBoxId: Long,
    @SerialName("dt")
    val dateTime: String
)
