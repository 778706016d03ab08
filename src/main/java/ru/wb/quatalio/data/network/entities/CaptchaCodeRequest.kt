/*
 * Serializes a phone number and captcha code under snake_case keys; neither has a default.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CaptchaCodeRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("captcha_code")
    val captchaCode: String,
)
