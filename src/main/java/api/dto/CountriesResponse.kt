package api.dto

import kotlinx.serialization.Serializable

/**
 * A missing "countries" key yields null, which is distinct from an empty list.
 */
@Serializable
data class CountriesResponse(
    val countries: List<String>? = null
)
