/*
 * Gate reservation result holding gate_name and expire_second, both nullable and null by default.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ReserveGateResponse(
    @SerializedName("gate_name") val gateName: String? = null,
    @SerializedName("expire_second") val expireSecond: Long? = null,
)
