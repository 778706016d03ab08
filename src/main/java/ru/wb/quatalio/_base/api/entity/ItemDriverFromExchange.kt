/*
 * Driver contact entry mapped from the keys driver_id, driver_name and phone_number. All three
 * properties are declared non-null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemDriverFromExchange(
    @SerializedName("driver_id")
    val driverId: Long,
    @SerializedName("driver_name")
    val driverName: String,
    @SerializedName("phone_number")
    val phoneNumber: String
)
