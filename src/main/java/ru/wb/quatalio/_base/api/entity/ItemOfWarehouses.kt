/*
 * Pairs a warehouse office with its state; either part stays null when absent.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemOfWarehouses(
    @SerializedName("office") val office: ItemWarehouseOffice? = null,
    @SerializedName("state") val state: ItemWarehouseState? = null
)
