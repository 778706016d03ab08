/*
 * Request body that nests an InfoPassportRequest beside the driver name, under the keys
 * driver_name and passport.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class InfoDriverRequest(
    @SerializedName("driver_name")
    val driverName: String,
    @SerializedName("passport")
    val passport: InfoPassportRequest
)
