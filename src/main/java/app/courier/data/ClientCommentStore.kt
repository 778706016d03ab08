package app.courier.data

import kotlinx.serialization.Serializable

/**
 * A driver's comment on one client, stored per shipment and route point (ClientCommentsData holds
 * the list; one comment per shipment and route point).
 */
@Serializable
data class ClientCommentStore(
    val shipmentId: String,
    val routePointId: String,
    val text: String,
)
