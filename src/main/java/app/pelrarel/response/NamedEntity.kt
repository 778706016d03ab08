/*
 * Serializable id and name pair, both nullable and defaulting to null.
 */
package app.pelrarel.response

import kotlinx.serialization.Serializable

@Serializable
data class NamedEntity(
    val id: Int? = null,
    val name: String? = null,
)
