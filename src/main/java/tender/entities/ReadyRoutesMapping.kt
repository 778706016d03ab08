package tender.entities

import app.base.OfficeMapper
import app.cart.model.ReturnStatus
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.courier.model.ReadyRoute
import app.model.LatLng2

/**
 * The ready routes of an office as the app shows them (the older generation's readyRoutesToModel
 * in this generation's types): the route id, warehouse and reserve status of the first target, the
 * warehouse its source office (its destination for a route to the warehouse), the boxes of all
 * targets, the offices through OfficeMapper as the current task's are, a missing reward 0.0, each
 * geometry point "lat,lng". The reserve status codes: 2 booked, 3 busy, any other normal. A route
 * with no targets throws (NoSuchElementException), as the older form's first() did, and so does a
 * malformed point: the page fails.
 */
fun List<ReadyRoutesResponse>.toReadyRoutes(taskType: TaskType): List<ReadyRoute> = map { route ->
    val first = route.targets.first()
    val office = if (taskType == TaskType.TO_WAREHOUSE) first.dstOffice else first.srcOffice
    ReadyRoute(
        first.routeId.orEmpty(),
        route.taskName,
        route.timeTravel,
        route.totalDistance,
        route.targets.sumOf { it.boxCount },
        ArrayList(OfficeMapper.mapOffices(route.targets, taskType)),
        WarehouseItem(
            office.officeId, office.officeAddress, office.city ?: "",
            LatLng2(office.coordinates.lat, office.coordinates.longitude), taskType,
        ),
        route.totalReward ?: 0.0,
        route.isExpensive ?: false,
        when (first.reserveStatus) {
            2 -> ReturnStatus.BOOK
            3 -> ReturnStatus.BUSY
            else -> ReturnStatus.NORMAL
        },
        route.geometry.orEmpty().map { point ->
            val (lat, lng) = point.split(",")
            LatLng2(lat.trim().toDouble(), lng.trim().toDouble())
        },
    )
}
