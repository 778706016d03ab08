/*
 * Optional extra phone and email, mapped by Gson from snake_case JSON keys, each null by default.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("additional_phone")
    val additionalPhone: String? = null,
    @SerializedName("email")
    val email: String? = null,
) : UserDocument
