/*
 * Decodes one office from JSON with kotlinx.serialization; every field defaults to null, so a
 * missing key gives null instead of a decoding error.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemShortOffice(
    @SerialName("office_id")
    val officeId: Int? = null,
    @SerialName("office_name")
    val officeName: String? = null,
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null,
)
