/*
 * Holds one route's cached pups list with the clock reading taken when it was saved.
 */
package app.route.store

import kotlinx.serialization.Serializable

@Serializable
data class RoutePupsEntry(
    val savedAt: Long,
    val pups: List<String>,
) {
    override fun toString(): String = "Entry(savedAt=$savedAt, pups=$pups)"
}
