/*
 * Variant 0 returns the result of the analytics transport sync. Other variants load the driver's
 * vehicle, taking its id from the current driver model or else from the data source, and return a
 * Failure with code 28 when neither an id nor a vehicle is found.
 */
package app.coroutines5

import app.checkin.syncTransport
import appstate.TransportFlows
import app.model3.Failure

class VehicleLookupCoroutine(val viewModel: SecondDriverLoadingViewModel, val variant: Int) {

    suspend operator fun invoke(): Any? {
        if (variant == 0) {
            return viewModel.analytics.syncTransport()
        }
        val defaultVehicle = TransportFlows.driverModel.value?.vehicleId?.toLong()
        val vehicleId = defaultVehicle ?: viewModel.dataSource.fetchItem()?.vehicleId
            ?: return Failure("", "Vehicle doesn't exist", 28)

        return viewModel.configProvider.loadVehicle(vehicleId)
            ?: Failure("", "Vehicle doesn't exist", 28)
    }
}
