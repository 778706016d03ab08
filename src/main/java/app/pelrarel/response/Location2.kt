/*
 * Holds an optional address together with optional latitude and longitude as doubles.
 */
package app.pelrarel.response

import kotlinx.serialization.Serializable

@Serializable
data class Location2 (
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
