/*
 * Countries list, read from the JSON key countries_of_work; it is null when the key is absent.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponse(
    @SerialName("countries_of_work") val countries: List<String>? = null
)
