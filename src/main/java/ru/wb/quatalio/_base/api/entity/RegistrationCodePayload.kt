package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Payload of a code request: auth method, ttl, sticker and captcha, each nullable.
 */
internal class RegistrationCodePayload(
    @SerializedName("auth_method") val authMethod: String? = null,
    val ttl: Long? = null,
    val sticker: String? = null,
    val captcha: String? = null,
)
