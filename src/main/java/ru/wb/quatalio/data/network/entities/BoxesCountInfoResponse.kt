/*
 * Decodes one JSON record that pairs a destination office id with its box count.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key still decodes.
 */
@Serializable
internal data class BoxesCountInfoResponse(
    @SerialName("dst_office_id") val officeId: Long? = null,
    @SerialName("box_count") val boxCount: Int? = null,
)
