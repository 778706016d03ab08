/*
 * Country code and name; either key may be absent from the JSON and then decodes to null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    val code: String? = null,
    val name: String? = null
)
