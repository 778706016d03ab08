/*
 * Office record with address, id, nullable opening and closing times, and a nested Coordinates
 * object read from the unannotated "coordinates" key.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class BaseOfficeInfo(
    val coordinates: Coordinates,
    @SerializedName("office_address")
    val officeAddress: String,
    @SerializedName("office_id")
    val officeId: Int,
    @SerializedName("open_time")
    val openTime: String?,
    @SerializedName("close_time")
    val closeTime: String?,
)
