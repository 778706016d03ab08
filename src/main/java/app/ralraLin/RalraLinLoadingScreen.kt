/*
 * Serializable navigation route for loading a shipment, keyed by shipment id.
 */
package app.ralraLin

import kotlinx.serialization.Serializable

@Serializable
data class RalraLinLoadingScreen(
    val shipmentId: String,
) : RalraLinNavRoutes
