/*
 * Navigation route to the scanner for a given shipment and point.
 */
package app.ralraLin

data class RalraLinScannerScreen(
    val shipmentId: String,
    val pointId: String,
) : RalraLinNavRoutes
