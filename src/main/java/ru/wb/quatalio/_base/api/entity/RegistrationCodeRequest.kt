package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Code request body sending phone_number and captcha_code, both required strings.
 */
internal class RegistrationCodeRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("captcha_code") val captchaCode: String,
)
