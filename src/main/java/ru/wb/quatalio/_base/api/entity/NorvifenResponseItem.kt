/*
 * Maps one record's snake_case JSON keys onto Kotlin properties through Gson's SerializedName.
 * Every field is nullable with a null default, so a missing key leaves its property null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class NorvifenResponseItem(
    @SerializedName("pretension_id") val pretensionId: Long? = null,
    @SerializedName("shk_id") val shkId: Long? = null,
    @SerializedName("create_dt") val createDt: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean? = null,
    @SerializedName("pretension_type") val pretensionType: Int? = null,
    @SerializedName("rop_id") val ropId: Long? = null,
)
