/*
 * Serializable holder for an id with source and destination strings.
 */
package app.analytics3

import kotlinx.serialization.Serializable

@Serializable
internal data class TransportRequestOrRouteInfo(
    val id: String,
    val src: String,
    val dst: String
)
