/*
 * Serializable navigation route to check location for a shipment point.
 */
package app.ralraLin

import kotlinx.serialization.Serializable

@Serializable
data class RalraLinCheckLocationScreen(
    val shipmentId: String,
    val pointId: String,
) : RalraLinNavRoutes
