/*
 * Holds one office entry of a driver route decoded from JSON; every field defaults to null, so
 * absent keys still decode.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverRouteDetails(
    @SerialName("office_id") val officeId: Int? = null,
    @SerialName("office_name") val officeName: String? = null,
    val distance: Int? = null,
    val sequence: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
