/*
 * Serializable pair of id and name, both defaulting to null when absent.
 */
package azs.fuelstations.dto

import kotlinx.serialization.Serializable

@Serializable
data class AzsNamedEntityDto(
    val id: Int? = null,
    val name: String? = null,
)
