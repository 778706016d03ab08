package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's VAT choice as a document: the VatType value, read from the "vat" key.
 */
data class VAT(
    @SerializedName("vat")
    val vat: String? = null
) : UserDocument
