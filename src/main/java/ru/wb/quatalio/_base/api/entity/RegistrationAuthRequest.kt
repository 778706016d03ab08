/*
 * Sends a sticker with a numeric code; both properties are mutable vars.
 */
package ru.wb.quatalio._base.api.entity

internal class RegistrationAuthRequest(
    var sticker: String,
    var code: Long
)
