/*
 * Decodes the news feed's remaining_count; a missing key leaves remainingCount null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsFeedStatusResponse(
    @SerialName("remaining_count")
    val remainingCount: Int? = null,
)
