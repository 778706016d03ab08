package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case JSON keys below. Because every field has a default, a key missing from
 * the JSON leaves that field null.
 */
data class KgPassport(
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("middle_name")
    override val middleName: String? = null,
    @SerializedName("last_name")
    override val lastName: String? = null,
    @SerializedName("number")
    override val number: String? = null,
    @SerializedName("birth_date")
    override val birthDate: String? = null,
    @SerializedName("issued_at")
    override val issuedAt: String? = null,
    @SerializedName("issued_by")
    override val issuedBy: String? = null
) : UserDocument
