/*
 * Office and shipment fields that CreateTicketRequest can carry under its attributes key.
 */
package app.ticket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing; only the coordinates are
 * numbers.
 */
@Serializable
data class AttributesRequest(
    @SerialName("route_point_problem_id") val routePointProblemID: String,
    @SerialName("shipment_id") val shipmentID: String,
    @SerialName("office_id") val officeID: String,
    @SerialName("office_name") val officeName: String,
    @SerialName("office_address") val officeAddress: String,
    @SerialName("office_lat") val officeLat: Double,
    @SerialName("office_lon") val officeLon: Double,
    @SerialName("office_schedule") val officeSchedule: String
)
