/*
 * Box count for each destination office, read from the keys dst_office_id and box_count.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemAvailableBoxes(
    @SerializedName("dst_office_id")
    val dstOfficeId: Int,
    @SerializedName("box_count")
    val boxCount: Int
)
