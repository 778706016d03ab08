/*
 * Describes a user record that Gson fills from snake_case keys through the SerializedName
 * annotations.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that property
 * null and callers must check before use.
 */
class UserInfoData(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("driver_id")
    val driverId: Long? = null,
    @SerializedName("driver_name")
    val driverName: String? = null,
    @SerializedName("packet_url")
    val packetUrl: String? = null,
    @SerializedName("packet_id")
    val packetId: Int? = null,
    @SerializedName("packet_ver")
    val packetVer: String? = null,
    @SerializedName("supplier_id")
    val supplierId: Long? = null,
    @SerializedName("is_new_freelancer")
    val isNewFreelancer: Boolean? = null,
    @SerializedName("is_valid")
    val isValid: Boolean? = null,
    @SerializedName("id_self")
    val isSelf: Boolean? = null,
    @SerializedName("is_titul")
    val isTitle: Boolean? = null,
    @SerializedName("is_warehouse")
    val isWarehouse: Boolean? = null,
)
