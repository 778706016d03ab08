package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "prileria_id" has no underscore inside "prileria", unlike "way_sheet_id" used
 * elsewhere.
 */
class CheckInRequest(
    @SerializedName("office_id")
    val officeId: Int,
    @SerializedName("prileria_id")
    val prileRiaId: Long,
)
