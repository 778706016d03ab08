/*
 * A UserDocument that holds only a nullable number, read from the JSON key number.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class AmSocialCard(
    @SerializedName("number")
    val number: String? = null
) : UserDocument
