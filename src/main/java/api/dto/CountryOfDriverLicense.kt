/*
 * Wraps a single nullable country string, which defaults to null when absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountryOfDriverLicense(
    val country: String? = null
)
