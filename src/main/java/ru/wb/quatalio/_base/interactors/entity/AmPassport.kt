/*
 * Holds passport fields as nullable strings that Gson maps to snake_case JSON keys such as
 * last_name and birth_date, so a missing key leaves its field null. Dates are kept as plain
 * strings, and the class counts as a UserDocument.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class AmPassport(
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
    @SerializedName("subdivision_code")
    val subdivisionCode: String? = null
) : UserDocument
