package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Office id is an Int while the prileria id is a Long.
 */
class ReserveForUnloadRequest(
    @SerializedName("prileria_id") val prileRiaId: Long,
    @SerializedName("office_id") val officeId: Int,
)
