package app.coroutines5

import cl0.AppState
import app.model3.Failure

class VehicleLookupCoroutine(val viewModel: ProductListState, val variant: Int) {

    suspend operator fun invoke(): Any? {
        if (variant == 0) {
            return viewModel.refreshService.refresh()
        }
        // The selected vehicle takes priority over the repository's current vehicle.
        val defaultVehicle = AppState.vehicleSelection.value?.vehicleId?.toLong()
        val vehicleId = defaultVehicle ?: viewModel.vehicleRepository.currentVehicle()?.id
            ?: return Failure(28, null, "Vehicle doesn't exist", "", null)

        return viewModel.vehicleService.loadVehicle(vehicleId)
            ?: Failure(28, null, "Vehicle doesn't exist", "", null)
    }
}
