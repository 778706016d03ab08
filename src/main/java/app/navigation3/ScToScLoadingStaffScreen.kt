/*
 * Serializable route whose two optional Long ids both default to null.
 */
package app.navigation3

import kotlinx.serialization.Serializable

@Serializable
data class ScToScLoadingStaffScreen(
    val prileRiaId: Long? = null,
    val routeId: Long? = null,
) : DriverRoute
