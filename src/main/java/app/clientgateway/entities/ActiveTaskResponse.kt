package app.clientgateway.entities

import gt.h_2

/**
 * Identifiers and routePointsLen arrive as strings, so numeric use needs parsing that may fail.
 */
@h_2
data class ActiveTaskResponse(
    val deliveryTypeId: Long? = null,
    val prileRiaId: String? = null,
    val status: String? = null,
    val startedAt: String? = null,
    val shipmentId: String? = null,
    val routeType: String? = null,
    val routePointsLen: String? = null,
)
