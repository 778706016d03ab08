/*
 * Holds an office's id, coordinates and address as received. Coordinates must be present in the
 * JSON; the id and address may be missing.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class WarehouseOfficeInfoResponse(
    val id: Long? = null,
    val coordinates: CoordinatesResponse,
    val address: String? = null,
)
