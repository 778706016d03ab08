/*
 * Holds one bank entry from JSON, where the key bic fills the property bik.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemInfoBic(
    val id: Int,
    val name: String,
    @SerializedName("bic") val bik: String,
    val correspondentAccount: String,
    val isDelete: Boolean,
)
