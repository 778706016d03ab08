package app.delivery

import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.ShipmentModel
import app.store.DeliveryInfoStore

/**
 * The stored delivery as the app reads it. The store keeps only an office's place, gate, close
 * time, category and order, so boxes start empty and the pup details absent; the office whose id is
 * the stored warehouse counts as the warehouse. Stored shipment ids become shipments from that
 * warehouse with no close time; a missing price reads as empty.
 */
internal fun DeliveryInfoStore.toDeliveryInfo(): DeliveryInfo {
    val toShipment = { id: Long -> ShipmentModel(id, null, warehouseId ?: 0L) }
    return DeliveryInfo(
        id = id,
        offices = offices.map { office ->
            DeliveryOffice(
                office.officeId, office.latitude, office.longitude, office.address, office.gate,
                0L, office.closeTime, emptyList(), office.officeId == warehouseId,
                office.officeCategory, office.order, null, null, null, null,
            )
        },
        taskType = taskType,
        isAvia = isAvia,
        hasActiveShipment = hasActiveShipment,
        totalPrice = totalPrice ?: "",
        routeId = routeId,
        dateTo = dateTo,
        orderRouted = orderRouted?.map(toShipment),
        orderFact = orderFact?.map(toShipment),
        warehouseId = warehouseId,
        warehouseAddress = warehouseAddress,
        keyQr = keyQr,
        shippingId = shippingId,
        shippingIds = shippingIds,
    )
}
