/*
 * Serializable route stop: an id plus an optional distance, which may be null.
 */
package app.items

import kotlinx.serialization.Serializable

@Serializable
data class STRouteItem(
    val id: String,
    val distance: Int?,
)
