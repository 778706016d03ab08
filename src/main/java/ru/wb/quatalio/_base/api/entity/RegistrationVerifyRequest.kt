/*
 * Verification body sending phone_number and the code, here typed as a string.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

internal class RegistrationVerifyRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    val code: String,
)
