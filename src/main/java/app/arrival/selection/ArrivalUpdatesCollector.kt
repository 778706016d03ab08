package app.arrival.selection

import app.departure.AzimuthStateUpdate
import app.map.model.CameraTarget
import app.map.model.MoveCameraEvent
import app.checkins.StateReducer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.logistics.entities.LocationSuccess

/**
 * Applies location updates (kind 0) or azimuth updates (any other kind) to [viewModel].
 */
class ArrivalUpdatesCollector(
    private val viewModel: ArrivalSelectionViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    suspend fun handleUpdate(update: LocationSuccess) {
        // The coordinates are stored before the state update so anything read during it sees the
        // new position.
        viewModel.currentCoordinates.update { update.coordinates }

        viewModel.updateState(StateReducer(update, viewModel, null, 27))

        // a pending camera move is done once
        if (viewModel.needsCameraMove) {
            // Cleared before the event is sent so a second update arriving meanwhile cannot send
            // another camera move.
            viewModel.needsCameraMove = false
            viewModel.sendEvent(MoveCameraEvent(CameraTarget(update.coordinates, null, 6)))
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast throws if a collector built with kind 0 receives anything other than a
            // LocationSuccess.
            0 -> handleUpdate(value as LocationSuccess)
            else -> emitFloat(value as Number)
        }
    }

    /**
     * Stores the new azimuth and updates the state with it.
     */
    suspend fun emitFloat(value: Number) {
        // Any numeric azimuth is narrowed to Float, so a Double value loses precision here.
        val f = value.toFloat()
        viewModel.azimuth.update { f }
        viewModel.updateState(AzimuthStateUpdate(f, null, 3))
    }
}
