package app.ticket.request

import kotlinx.serialization.Serializable

/**
 * Office coordinates and details travel as plain fields; every property is required.
 */
@Serializable
data class AttributesRequest(
    val routePointProblemID: String,
    val shipmentID: String,
    val officeID: String,
    val officeName: String,
    val officeAddress: String,
    val officeLat: Double,
    val officeLon: Double,
    val officeSchedule: String
)
