/*
 * Holds a gate reservation reply decoded from the JSON keys gate_name and expire_second.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
class ReserveGateResponse(
    @SerialName("gate_name")
    val gateName: String,
    @SerialName("expire_second")
    val expireSecond: Long
)
