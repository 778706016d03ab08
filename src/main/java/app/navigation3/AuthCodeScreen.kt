/*
 * Serializable auth route carrying the phone, sticker and an optional auth method.
 */
package app.navigation3

import app.auth.AuthMethod
import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeScreen(
    val phone: String,
    val sticker: String,
    val authMethod: AuthMethod? = null,
) : AuthRoute
