/*
 * Holds passport details as JSON with snake_case keys mapped to camelCase properties; dates stay
 * unparsed strings.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent.
 */
@Serializable
data class ByPassport(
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
