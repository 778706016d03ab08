/*
 * Holds a user or driver-group record that Gson decodes from JSON; every field is nullable and
 * defaults to null, so missing keys stay null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id and name from either the plain key or its driver_group_ alternate; if both appear,
 * the last one read wins.
 */
class UserInfoResponse(
    @SerializedName(value = "id", alternate = ["driver_group_id"]) val id: Long? = null,
    @SerializedName(value = "name", alternate = ["driver_group_name"]) val name: String? = null,
    @SerializedName("driver_id") val driverId: Long? = null,
    @SerializedName("driver_name") val driverName: String? = null,
    @SerializedName("supplier_id") val supplierId: Long? = null,
    @SerializedName("id_self") val isSelf: Boolean? = null,
    @SerializedName("is_titul") val isTitular: Boolean? = null,
    @SerializedName("is_warehouse") val isWarehouse: Boolean? = null
)
