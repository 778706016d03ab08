/*
 * Fetches a shipment for the view model with onShipment as the callback, then calls onSynced once
 * fetchShipment has returned.
 */
package app.background

import app.repository.StoreRepository
import app.requests.ShipmentRequest
import app.shipment.fetchShipment

private suspend fun syncPackageWithDefaults(store: StoreRepository, viewModel: PackageViewModel, onShipment: suspend (Any?) -> Unit, onSynced: suspend () -> Unit) {
    fetchShipment(store, viewModel, ShipmentRequest(1), onShipment)
    onSynced()
}

private suspend fun syncPackage(store: StoreRepository, viewModel: PackageViewModel, onShipment: suspend (Any?) -> Unit, onSynced: suspend () -> Unit) {
    // Unlike the default variant, this request is built with an explicit null second argument.
    fetchShipment(store, viewModel, ShipmentRequest(1, null), onShipment)
    onSynced()
}
