/*
 * Decodes a name split into last, first and middle parts; each missing key decodes as null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FullNameResponse(
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("middle_name") val middleName: String? = null,
)
