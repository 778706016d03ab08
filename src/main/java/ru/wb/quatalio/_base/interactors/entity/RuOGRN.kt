package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

/**
 * A document that is just a number, read from the "number" key.
 */
data class RuOGRN(
    @SerializedName("number")
    val number: String? = null
) : UserDocument
