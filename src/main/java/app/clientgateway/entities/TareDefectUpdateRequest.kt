package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Request body replacing the defect list for one tare type of a shipment.
 */
@Serializable
data class TareDefectUpdateRequest(
    val defects: List<TareDefectInput>,
    val shipmentId: Long,
    val tareType: String
)
