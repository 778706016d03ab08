/*
 * Holds a driver record decoded from JSON by kotlinx.serialization.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an object lacking any key still decodes.
 */
@Serializable
data class DriverByParam(
    @SerialName("id") val id: Int? = null,
    @SerialName("employee_id") val employeeId: Int? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
)
