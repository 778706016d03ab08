/*
 * Has the same Gson-mapped nullable passport fields and JSON keys as KgPassport, but it does not
 * implement UserDocument.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class KzPassport(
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
)
