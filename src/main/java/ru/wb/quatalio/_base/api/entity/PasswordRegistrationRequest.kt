/*
 * Registration request body sending phone_number, password and device_id, all required non-null
 * strings.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

internal class PasswordRegistrationRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    val password: String,
    @SerializedName("device_id") val deviceId: String,
)
