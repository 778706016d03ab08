/*
 * Holds an id and a name; a missing id decodes as 0 and a missing name as null.
 */
package pelrarel

import kotlinx.serialization.Serializable

@Serializable
data class NamedEntityDto(
    val id: Int = 0,
    val name: String? = null,
)
