/*
 * Wraps a decoded office object; a missing key leaves it null.
 */
package app.vehiclesearch

import kotlinx.serialization.Serializable

@Serializable
data class OfficeItemResponse(
    val office: OfficeResponse? = null,
)
