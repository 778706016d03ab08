package app.courier.data

import app.repository.StoreRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import server.VehicleAndCourierEndpoints

/**
 * A courier task in progress (shipment [shipmentId], route R-1 with [points]) as the program's
 * StoreRepository keeps it, and the same shipment opened in the stand-in with those points.
 */
fun storeCourierTask(shipmentId: String, vararg points: RoutePointData) {
    VehicleAndCourierEndpoints.last().openShipment(shipmentId, *points.mapNotNull { it.id }.toTypedArray())
    runBlocking {
        GlobalContext.get().get<StoreRepository>().getDatabase().transform {
            CourierTaskData(id = shipmentId, status = TaskStatus.IN_PROGRESS, routeType = CourierType.LML, route = RouteData(id = "R-1", routePoint = points.toList()))
        }
    }
}
