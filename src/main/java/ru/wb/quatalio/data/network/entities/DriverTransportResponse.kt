/*
 * Wraps transport details under a data key, and a missing key leaves data null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class DriverTransportResponse(
    val data: DriverTransportData? = null
)
