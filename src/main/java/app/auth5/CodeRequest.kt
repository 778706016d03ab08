/*
 * Serializable request body with a phone string and an optional captcha token.
 */
package app.auth5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CodeRequest(
    val phone: String,
    @SerialName("captcha_token") val captchaToken: String? = null
)
