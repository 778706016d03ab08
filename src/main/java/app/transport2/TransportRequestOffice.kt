/*
 * Holds one serializable office, giving its place in order, which may be null, and its
 * coordinates.
 */
package app.transport2

import kotlinx.serialization.Serializable

@Serializable
data class TransportRequestOffice(
        val id: Long,
        val name: String,
        val city: String,
        val address: String,
        val order: Int?,
        val latitude: Double,
        val longitude: Double
)
