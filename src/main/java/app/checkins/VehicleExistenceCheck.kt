package app.checkins

import app.address.model.DriverTransportModel
import app.courier.model.CurrentTask
import app.model3.Failure
import app.state.AppState

class VehicleExistenceCheck(private val owner: SecondDriverUnloadingViewModel, private val variant: Int) :
    suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        if (variant == 0) {
            owner.settingsStore.fetchOnIo()
        } else {
            val v: DriverTransportModel? =
                AppState.driverTransport.value

            // Prefer the vehicle of the driver's transport, else the one of the current task.
            val number = if (v?.vehicleId != null) {
                v.vehicleId.toLong()
            } else {
                val cur: CurrentTask? = owner.stateHolder.fetchCurrentTask()
                cur?.vehicleId
            }

            if (number == null)
                // Code 28 is returned both when no vehicle id is known and when loading by id
                // yields null.
                return Failure(28, null, "Vehicle doesn't exist", "", null)

            val result = owner.configProvider.loadVehicle(number)

            result ?: Failure(28, null, "Vehicle doesn't exist", "", null)
        }
}
