/*
 * Request body for password login; Gson writes phoneNumber under the phone_number key.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

internal class PasswordLoginRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    val password: String,
)
