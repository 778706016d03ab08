/*
 * Serializable entry state whose only field is an optional deep link.
 */
package app.welnovan

import kotlinx.serialization.Serializable

@Serializable
data class Splash(val deepLink: String? = null) : DriveAppFlows
