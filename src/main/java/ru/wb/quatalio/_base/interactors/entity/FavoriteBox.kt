/*
 * Gson model for a box count, a destination office and a gate. Both numbers default to 0.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

class FavoriteBox(
    @SerializedName("box_count") val boxCount: Int? = 0,
    @SerializedName("dst_office_id") val dstOfficeId: Int? = 0,
    val gate: String? = null,
)
