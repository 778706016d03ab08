/*
 * Holds one driver entry decoded from JSON, mapping snake_case keys onto camelCase properties;
 * none is nullable.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemDriverFromExchangeResponse(
    @SerialName("driver_id")
    val driverId : Long,
    @SerialName("driver_name")
    val driverName : String,
    @SerialName("phone_number")
    val phoneNumber : String
)
