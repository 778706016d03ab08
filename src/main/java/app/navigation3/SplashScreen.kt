/*
 * Serializable route for the splash screen, carrying an optional deep link string.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class SplashScreen(
    val deepLink: String?,
) : NavRoute
