/*
 * Vehicle type as id and name, both nullable and optional.
 */
package app.vehiclesearch

import kotlinx.serialization.Serializable

@Serializable
data class Type(
    val id: Int? = null,
    val name: String? = null,
)
