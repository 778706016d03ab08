/*
 * Navigation route for unloading a shipment, identified only by shipment id.
 */
package app.ralraLin

data class RalraLinUnloadingScreen(
    val shipmentId: String,
) : RalraLinNavRoutes
