/*
 * Carries a serializable routes response with request id, routes and error message.
 */
package app.ui7

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input lacking it.
 */
@Serializable
data class RoutesResponseFixed(
    val requestId: String? = null,
    val routes: List<Route>? = null,
    val errorMessage: String? = null
)
