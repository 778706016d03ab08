/*
 * Describes a source warehouse from JSON with its address, coordinates, total boxes and targets,
 * and an optional closing time string.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemWarehouse(
    @SerializedName("src_office_id") val srcOfficeId: Int,
    @SerializedName("office_address") val officeAddress: String,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("total_boxes") val totalBoxes: Int,
    @SerializedName("total_targets") val totalTargets: Int,
    @SerializedName("closing_time") val closingTime: String?,
)
