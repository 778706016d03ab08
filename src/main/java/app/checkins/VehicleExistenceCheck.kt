/*
 * Suspend function object that syncs transport through settingsStore for variant 0. Any other
 * variant looks up a vehicle id and loads that vehicle through configProvider, returning a Failure
 * with code 28 when there is no id or the load gives null.
 */
package app.checkins

import app.address.model.DriverTransportModel
import app.courier.model.CurrentTask
import app.model3.Failure
import app.checkin.syncTransport
import appstate.TransportFlows

class VehicleExistenceCheck(private val owner: SecondDriverScToScUnloadingViewModel, private val variant: Int) :
    suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        if (variant == 0) {
            owner.settingsStore.syncTransport()
        } else {
            val transport: DriverTransportModel? =
                TransportFlows.driverModel.value

            // Prefer the vehicle of the driver's transport, else the one of the current task.
            val number = if (transport?.vehicleId != null) {
                // The transport's vehicleId is converted with toLong, while the task's vehicleId
                // is used as it stands.
                transport.vehicleId.toLong()
            } else {
                val currentTask: CurrentTask? = owner.stateHolder.fetchItem()
                currentTask?.vehicleId
            }

            // The return leaves the expression body early, so the loader is never called without
            // an id.
            if (number == null)
                return Failure("", "Vehicle doesn't exist", 28)

            val result = owner.configProvider.loadVehicle(number)

            result ?: Failure("", "Vehicle doesn't exist", 28)
        }
}
