/*
 * Holds one target office as Gson reads it from snake_case JSON keys, and is Parcelable so it can
 * travel in a Bundle or Intent; every field has a default, so a key missing from the JSON leaves
 * that default in place.
 */
package ru.wb.quatalio._base.interactors.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TargetOffice(
    @SerializedName("office_id")
    val officeId: Int = 0,
    @SerializedName("office_address")
    val officeAddress: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("p_price_box_tender")
    val priceBox: Double = 0.0,
    @SerializedName("gate")
    val gate: String = "",
    @SerializedName("box_count")
    val boxCount: Int = 0,
    @SerializedName("reservedBoxes")
    val reservedBoxes: Int = 0,
    @SerializedName("reserve_status")
    val reserveStatus: Int = 0,
    @SerializedName("is_expensive")
    val isExpensive: Boolean? = null,
) : Parcelable
