/*
 * Reads the provider's last known location and, when it is a LocationSuccess, stores its
 * coordinates, updates the state and moves the map camera there. The two methods differ only in
 * the CoordinatesUpdate argument and in pollLocationDismiss also clearing needsCameraMove.
 */
package app.arrival.selection

import app.departure.CoordinatesUpdate
import app.connectivity.LocationProviderImpl
import app.map.model.CameraTarget
import app.map.model.MoveCameraEvent
import kotlinx.coroutines.flow.update
import app.logistics.entities.LocationSuccess

/**
 * Stores the last known location and moves the map camera to it.
 */
class PollingStateMachine(
    private val viewModel: ArrivalSelectionViewModel
) {
    suspend fun pollLocation() {
        val result: LocationSuccess? =
            (viewModel.locationProvider as LocationProviderImpl).getLastLocation() as? LocationSuccess
        // Returns without changing anything when the last location is not a LocationSuccess.
        val position = result?.coordinates ?: return
        viewModel.currentCoordinates.update { position }

        viewModel.updateState(CoordinatesUpdate(position, null, 5))
        viewModel.sendEvent(MoveCameraEvent(CameraTarget(position, null, 6)))
    }

    suspend fun pollLocationDismiss() {
        // same as pollLocation, then clears the pending camera move
        val result: LocationSuccess? =
            (viewModel.locationProvider as LocationProviderImpl).getLastLocation() as? LocationSuccess
        val position = result?.coordinates ?: return
        viewModel.currentCoordinates.update { position }

        viewModel.updateState(CoordinatesUpdate(position, null, 6))
        viewModel.sendEvent(MoveCameraEvent(CameraTarget(position, null, 6)))
        // Cleared after the move so that ArrivalUpdatesCollector.handleUpdate does not move the
        // camera again on the next location update.
        viewModel.needsCameraMove = false
    }
}
