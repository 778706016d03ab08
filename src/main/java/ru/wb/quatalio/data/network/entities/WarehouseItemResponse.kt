/*
 * Holds one warehouse entry decoded from JSON, pairing office details with the office's state.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both parts default to null, so an entry missing the "office" or "state" key still decodes.
 */
@Serializable
data class WarehouseItemResponse(
    @SerialName("office")
    val officeInfo: WarehouseOfficeInfoResponse? = null,
    @SerialName("state")
    val stateOffice: WarehouseStateOfficeResponse? = null,
)
