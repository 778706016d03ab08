/*
 * Decodes shipping records from JSON and maps a list of them to ShipmentModel objects.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.wb.quatalio.domain.entities.model.ShipmentModel

@Serializable
data class DeliveryShippingResponse(
    @SerialName("shipping_id") val id: Long? = null,
    @SerialName("close_dt") val closeDt: String? = null,
)

/**
 * A null id becomes shipment id 0; closeDt is passed through unchanged, even when null.
 */
val deliveryShippingResponseToModel: List<DeliveryShippingResponse>.() -> List<ShipmentModel> = {
    map { response ->
        ShipmentModel(shipmentId = response.id ?: 0, closeDt = response.closeDt)
    }
}
