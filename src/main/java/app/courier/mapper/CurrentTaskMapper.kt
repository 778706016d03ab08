package app.courier.mapper

import app.cart.model.WarehouseItem
import app.courier.model.CurrentTask
import app.courier.model.RouteRequestType
import app.model.LatLng2
import app.network.entities2.FullOffice
import app.store.CurrentTaskStore

/**
 * The stored task as the app reads it (the reverse of the store write in LambdaDispatcher kind 3):
 * a missing city reads as "", a missing origin type as FREE_CHOICE, version as 0, the driver as
 * not arrived and the tare check as on (as the task response mapping defaults it).
 */
fun CurrentTaskStore.toCurrentTask(): CurrentTask = CurrentTask(
    name, type, status,
    offices.map {
        FullOffice(
            it.officeId, it.latitude, it.longitude, it.address, it.city ?: "", it.boxesCount, it.gate, it.reward,
            it.reservedBoxes, it.priceBox, it.distanceFactorNear, it.distanceFactorMedium, it.distanceFactorFar,
            it.routeId, it.openTime, it.closeTime, it.gateId, it.order, it.sectorId, it.officeCategory, it.dynamicRouteId,
        )
    },
    warehouse?.let { WarehouseItem(it.id, it.address, it.city, it.coordinates ?: LatLng2(0.0, 0.0), it.taskType) },
    timeTravel, totalDistance, totalReward, geometry.toList(), plateNumber, vehicleId, shipmentId, carDt, deadline,
    originType ?: RouteRequestType.FREE_CHOICE, originId, routeNum, futureReserveAt, version ?: 0,
    isDriverArrived ?: false, loadingCheckTareAvailability ?: true, prileRiaId, settings,
)
