/*
 * Unsubscribe body carrying only the device token under the device_token key.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class PushUnsubscribeRequest(
    @SerializedName("device_token") val deviceToken: String,
)
