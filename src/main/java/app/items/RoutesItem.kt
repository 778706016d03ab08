/*
 * Serializable route with a nullable distance and its ordered list of stop entries.
 */
package app.items

import kotlinx.serialization.Serializable

@Serializable
data class RoutesItem(
    val id: String,
    val distance: Int?,
    val offices: List<STRouteItem>,
)
