/*
 * Holds one check-in parsed from JSON; a missing key leaves its field null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInsResponse(
    @SerialName("office_id") val officeId: Int? = null,
    @SerialName("check_in_at") val checkInAt: String? = null,
)
