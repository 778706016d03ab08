/*
 * Holds the user identifier read from the "id" key of decoded JWT data.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JWTInfo(
    @SerialName("id")
    val userId: Long,
)
