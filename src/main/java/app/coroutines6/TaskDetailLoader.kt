/*
 * Runs one of four suspend loads for a TaskStaffDetailViewModel, picked by variant, and returns
 * the outcome as Any? so it can serve as a request body. Variants that produce no value return
 * Unit. Variant 0 fetches the route after a delay. Variant 1 moves the map to the last known
 * location. Variant 2 fetches remote tasks. The last branch decides how the shared transport
 * request is taken, and it can hand the choice back to TaskDetailActions variants 2 and 3.
 */
package app.coroutines6

import app.logistics.entities.LogisticsEntity
import app.map.model.CameraPosition
import app.map.model.MoveToAction
import app.strings.StringKey
import appstate.TransportFlows
import app.ui.icons.qrCodeIcon
import app.ui2.UiHelpers

class TaskDetailLoader(
    private val viewModel: TaskStaffDetailViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                return viewModel.syncCoordinator.fetchAfterDelay(viewModel.args.taskDetail.routeId)
            }

            1 -> {
                // Returns Unit without touching the map when the last location is not a
                // LogisticsEntity or carries no location.
                val entity = viewModel.locationRepo.getLastLocation() as? LogisticsEntity
                    ?: return Unit
                val location = entity.location ?: return Unit
                // The location is stored in transportRepo before the camera is told to move there
                // at zoom 6.
                viewModel.transportRepo.value = location
                viewModel.handleMapAction(
                    MoveToAction(CameraPosition(center = location, boundingBox = null, zoom = 6))
                )
                return Unit
            }

            2 -> {
                return viewModel.taskService.fetchRemote()
            }

            else -> {
                // With no current shared request there is nothing to take, so the branch ends
                // here.
                val request = TransportFlows.transportRequest.value ?: return Unit
                // A round trip asks the user first, and each dialog button runs TaskDetailActions
                // with 2 or 3. A one-way request is taken at once with false, the same call the
                // decline button makes.
                if (request.isRoundTrip) {
                    UiHelpers.showRoundTripAcceptDialog(
                        title = StringKey.RoundTripAcceptTitle,
                        description = StringKey.RoundTripAcceptSubtitle,
                        topIcon = qrCodeIcon(),
                        primaryCtaText = StringKey.RoundTripAccept,
                        primaryCtaAction = { TaskDetailActions(viewModel, 2)(it) },
                        secondaryCtaText = StringKey.RoundTripNotAccept,
                        secondaryCtaAction = { TaskDetailActions(viewModel, 3)(it) },
                    )
                } else {
                    viewModel.takeTransportRequest(false)
                }
                return Unit
            }
        }
    }
}
