/*
 * Push subscription body sending device_token and os, both required non-null strings.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class PushSubscribeRequest(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("os") val os: String,
)
