/*
 * Serializable latitude and longitude pair; either value may be absent and then stays null.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class CoordinatesData(
    val lat: Double? = null,
    val lon: Double? = null
)
