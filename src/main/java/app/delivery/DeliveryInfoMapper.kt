package app.delivery

import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.PupAccessibility
import app.checkout.model.PupWorkSchedule
import app.network.entities2.Break
import app.network.entities2.WeekDay
import app.checkout.model.ShipmentModel
import app.store.DeliveryInfoStore

/**
 * The stored delivery as the app reads it. The store keeps no boxes, so an office's boxes start
 * empty; its pup accessibility is stored by name. Stored shipment ids become shipments from the
 * stored warehouse with no close time; a missing price reads as empty.
 */
internal fun DeliveryInfoStore.toDeliveryInfo(): DeliveryInfo {
    val toShipment = { id: Long -> ShipmentModel(id, null, warehouseId ?: 0L) }
    return DeliveryInfo(
        id = id,
        offices = offices.map { office ->
            DeliveryOffice(
                office.officeId, office.latitude, office.longitude, office.address, office.gate,
                office.ttnId, office.closeTime, emptyList(), office.isWarehouse,
                office.officeCategory, office.orderNumber,
                office.pupAccessibility?.let { PupAccessibility.valueOf(it) },
                office.pupWorkSchedule?.let { schedule ->
                    PupWorkSchedule(
                        schedule.weekDays?.map { day ->
                            WeekDay(day.weekDay, day.open, day.close, day.breaks?.map { Break(it.start, it.end) }, day.isDayOff)
                        },
                        schedule.additionalData,
                    )
                },
                office.pupWayInfo, office.pupImgUrls as List<String>?,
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
