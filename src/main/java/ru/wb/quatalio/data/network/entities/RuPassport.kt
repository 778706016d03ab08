/*
 * Describes a passport as a UserDocument that kotlinx.serialization can encode and decode.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String defaulting to null, so absent keys decode without error; dates
 * stay unparsed text, and multiword names map to snake_case keys.
 */
@Serializable
data class RuPassport(
    val name: String? = null,
    @SerialName("middle_name")
    val middleName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val number: String? = null,
    @SerialName("birth_date")
    val birthDate: String? = null,
    @SerialName("issued_at")
    val issuedAt: String? = null,
    @SerialName("issued_by")
    val issuedBy: String? = null,
    @SerialName("subdivision_code")
    val subdivisionCode: String? = null,
    val registration: String? = null,
) : UserDocument
