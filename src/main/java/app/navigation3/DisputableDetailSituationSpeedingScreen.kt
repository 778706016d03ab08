/*
 * Serializable NavRoute destination whose only argument is a string id.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class DisputableDetailSituationSpeedingScreen(val id: String) : NavRoute
