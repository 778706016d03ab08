/*
 * Passport fields exchanged as JSON through Gson, which maps each snake_case key to its property.
 * Every field defaults to null, so partial data still deserializes into a UserDocument.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class UzPassport(
    @SerializedName("name") val name: String? = null,
    @SerializedName("middle_name") val middleName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("issued_at") val issuedAt: String? = null,
    @SerializedName("issued_by") val issuedBy: String? = null
) : UserDocument
