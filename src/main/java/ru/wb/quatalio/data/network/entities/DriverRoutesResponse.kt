/*
 * Top-level JSON wrapper for driver routes; a missing data key decodes to null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class DriverRoutesResponse(
    val data: List<DriverRouteData>? = null,
)
