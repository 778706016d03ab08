/*
 * Holds passport fields serialized to and from JSON by kotlinx.serialization, as a UserDocument.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null, so missing keys decode as null; SerialName maps snake_case keys.
 */
@Serializable
data class AmPassport(
    val name: String? = null,
    @SerialName("middle_name") val middleName: String? = null,

    @SerialName("last_name") val lastName: String? = null,

    val number: String? = null,

    @SerialName("birth_date") val birthDate: String? = null,

    @SerialName("issued_at") val issuedAt: String? = null,

    @SerialName("subdivision_code") val subdivisionCode: String? = null
) : UserDocument
