/*
 * Decodes a supplier's name and phone from JSON, where the phone sits under key phone_number;
 * absent keys leave null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverSupplierInfoResponse(
    val name: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null
)
