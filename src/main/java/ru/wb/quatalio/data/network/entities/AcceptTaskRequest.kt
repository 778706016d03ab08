/*
 * Request body whose property number is serialized under the key "number_plate".
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptTaskRequest(
    @SerialName("number_plate") val number: String
)
