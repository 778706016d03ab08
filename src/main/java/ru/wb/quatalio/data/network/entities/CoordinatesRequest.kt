package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An office's point in the task JSON; the keys are those the program's CoordinatesResponse reads
 * ("lat", "longitude").
 */
@Serializable
data class CoordinatesRequest(
    @SerialName("lat")
    val latitude: Double,
    val longitude: Double
)
