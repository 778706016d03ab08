/*
 * Serializable body pairing a device token, serialized under the key device_token, with an os
 * string.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushSubscribeRequest(
    @SerialName("device_token") val deviceToken: String,
    val os: String,
)
