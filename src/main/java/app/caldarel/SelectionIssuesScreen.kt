package app.caldarel

import gt.h_2

/**
 * Data class equality compares all three fields, so routes differ whenever any field differs.
 */
@h_2
data class SelectionIssuesScreen(
    val shipmentId: String,
    val routePointId: String,
    val address: String) : CourierTaskRoute
