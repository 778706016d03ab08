/*
 * Describes one supplier entry decoded from network JSON; snake_case keys map to the properties
 * below, and any absent key leaves its property null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersInfoResponse(
    @SerialName("driver_id") val driverId: Long? = null,
    @SerialName("supplier_id") val supplierId: Long? = null,
    @SerialName("supplier_name") val supplierName: String? = null,
    @SerialName("supplier_phone") val supplierPhone: String? = null,
    @SerialName("supplier_status") val supplierStatus: String? = null,
)
