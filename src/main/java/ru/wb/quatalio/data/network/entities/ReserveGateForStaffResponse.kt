/*
 * Gate reservation reply whose fields default to null, so absent JSON keys still decode.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReserveGateForStaffResponse(
    @SerialName("gate_name") val gateName: String? = null,
    @SerialName("time_left_in_sec") val expireSecond: Long? = null,
)
