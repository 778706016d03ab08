/*
 * Serializable navigation route that opens one disputable situation by its string id.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class DisputableSituationDetailScreen(
    val id: String,
) : NavRoute
