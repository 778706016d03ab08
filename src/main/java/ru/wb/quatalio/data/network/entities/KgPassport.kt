package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A passport as a user document, in the field layout of the other passports of this package;
 * every field defaults to null.
 */
@Serializable
data class KgPassport(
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
) : UserDocument
