/*
 * Holds passport fields read from snake_case JSON keys and exposes them as a UserDocument.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class UzPassport(
    val name: String? = null,
    @SerialName("middle_name") val middleName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val number: String? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    @SerialName("issued_by") val issuedBy: String? = null
) : UserDocument
