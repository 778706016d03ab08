/*
 * Serializable source-office data in which every field is optional, with the JSON keys lat and lon
 * read into latitude and longitude.
 */
package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SrcOffice(
    val id: Long? = null,
    val address: String? = null,
    val city: String? = null,
    @SerialName("lat") val latitude: Double? = null,
    @SerialName("lon") val longitude: Double? = null,
)
