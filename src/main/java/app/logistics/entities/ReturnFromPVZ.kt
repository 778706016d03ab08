/*
 * Serializable payload holding only a list of box identifier strings.
 */
package app.logistics.entities

import kotlinx.serialization.Serializable

@Serializable
data class ReturnFromPvz(
    val boxes: List<String>
)
