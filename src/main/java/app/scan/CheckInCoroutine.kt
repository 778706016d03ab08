package app.scan

import app.common.state.StateCache
import app.permissions.request.requestPermissionWithAction
import app.request3.RequestType
import kotlinx.coroutines.flow.combine
import permissions.PermissionType

class CheckInCoroutine(
    private val variant: Int,
    private val viewModel: ScanStateMachine,
) {
    /**
     * Variant 0 asks for camera permission and runs the camera dispatch from the permission
     * callback. Other variants observe torch and check-in state together.
     */
    suspend fun run() {
        when (variant) {
            0 ->
                requestPermissionWithAction(PermissionType.CAMERA, viewModel.ioDispatcher) {
                    CameraDispatchCoroutine(0, viewModel).run()
                }

            else ->
                // Reacts to the torch state together with the check-in request state.
                // (CheckInCollector kind 1, which no file holds: the torch and the request's progress.)
                combine(
                    viewModel.analytics.torchStateOut,
                    StateCache.getOrCreateFlow(RequestType.REQUEST_DELIVERY_CHECK_IN),
                ) { torch, request -> torch to request.isLoading() }
                    .collect { (torch, progress) -> viewModel.updateState { UnloadingCheckViewState(torch, progress, cameraPermission) } }
        }
    }
}
