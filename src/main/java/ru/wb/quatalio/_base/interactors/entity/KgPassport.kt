/*
 * Gson maps each nullable field to the snake_case JSON key named in its annotation, and a key
 * missing from the JSON leaves its field null. It implements UserDocument, so it can be handled as
 * that type.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class KgPassport(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    @SerializedName("issued_at")
    val issuedAt: String? = null,
    @SerializedName("issued_by")
    val issuedBy: String? = null
) : UserDocument
