package app.orders

import app.logistics.entities.OperationStatus
import app.model.RouteOrder
import app.store.RouteOrderStore

/** An office's stored route progress as the app reads it: a missing count, shipment or EPD status reads as none. */
fun RouteOrderStore.toRouteOrder(): RouteOrder =
    RouteOrder(
        officeId,
        state,
        trySendCount ?: 0,
        shipmentId ?: 0L,
        epdQRStatus ?: OperationStatus.UNSPECIFIED,
        epdFileNames.orEmpty(),
    )
