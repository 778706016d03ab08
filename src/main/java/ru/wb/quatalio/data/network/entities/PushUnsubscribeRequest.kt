/*
 * Serializable body holding only a device token, serialized under the key device_token.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushUnsubscribeRequest(
    @SerialName("device_token") val deviceToken: String,
)
