/*
 * Wraps the courier repository calls for completing, unloading and loading a shipment. Only
 * completion is switched to the IO dispatcher; the other two run in the caller's context.
 */
package app.galrivio

import app.courier.CompleteShipmentAction
import app.shipment.actions2.ShipmentAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GalriVioViewModel.requestCompleteShipment(shipmentId: String) =
    withContext(Dispatchers.IO, CompleteShipmentAction(courierRepository, shipmentId, null, 0))

/**
 * Unload is sent as a one-action list, using the route id from the navigation arguments.
 */
internal suspend fun GalriVioViewModel.requestUnload(paymentId: String) =
    courierRepository.applyActions(paymentId, navArgs.routeId, listOf(ShipmentAction.UNLOAD))

internal suspend fun GalriVioViewModel.requestDepart(shipmentId: String) =
    courierRepository.requestToLoad(shipmentId)
