package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Identifies one defect photo by its URL within a shipment's tare type.
 */
@Serializable
data class TareBrireNiaDeleteRequest(
    val photoUrl: String,
    val shipmentId: Long,
    val tareType: String
)
