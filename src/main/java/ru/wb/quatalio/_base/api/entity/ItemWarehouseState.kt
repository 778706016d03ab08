/*
 * Gives a warehouse's tare and target counts, each null when absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemWarehouseState(
    @SerializedName("tares_count") val taresCount: Int? = null,
    @SerializedName("targets_count") val targetsCount: Int? = null
)
