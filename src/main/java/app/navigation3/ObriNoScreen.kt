/*
 * Serializable route holding route ids, plus geometry strings defaulting to empty.
 */
package app.navigation3

import kotlinx.serialization.Serializable
import kotlin.collections.emptyList

@Serializable
data class ObriNoScreen(
    val routeIds: List<String>,
    val geometry: List<String> = emptyList()
) : StRoute
