/*
 * Latitude and longitude; longitude is read from either "long" or "lng" and always written as
 * "long".
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class Coordinates(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("long", alternate = ["lng"])
    val long: Double,
)
