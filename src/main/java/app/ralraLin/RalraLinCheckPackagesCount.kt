/*
 * Navigation route to check package count for a shipment point.
 */
package app.ralraLin

data class RalraLinCheckPackagesCount(
    val shipmentId: String,
    val pointId: String,
) : RalraLinNavRoutes
