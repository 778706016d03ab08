/*
 * Serializable body naming a transfer box and its source and destination offices, with snake_case
 * JSON keys; dt keeps its own name.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemZenbeTecBoxRequest(
    @SerialName("src_office_id") val srcOfficeId: Long,
    @SerialName("dst_office_id") val dstOfficeId: Long,
    val dt: String,
    @SerialName("transfer_box_id") val transferBoxId: Long
)
