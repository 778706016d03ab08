/*
 * Gives a warehouse office's id, Coordinates and address, each null when absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemWarehouseOffice(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("coordinates") val coordinates: Coordinates? = null,
    @SerializedName("address") val address: String? = null
)
