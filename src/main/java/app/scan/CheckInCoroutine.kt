package app.scan

import app.collectors.CheckInCollector
import app.common.state.StateCache
import app.icons3.Flows
import app.permissions.model.PermissionType
import app.permissions.requestPermission
import app.request3.RequestType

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
                requestPermission(PermissionType.CAMERA, viewModel.ioDispatcher, null, {
                    CameraDispatchCoroutine(0, viewModel).run()
                })

            else ->
                // Reacts to the torch state together with the check-in request state.
                Flows.combineTwoFlows(
                    viewModel.analytics.torchState,
                    StateCache.getState(RequestType.REQUEST_DELIVERY_CHECK_IN),
                    CheckInCollector(viewModel, null, 1),
                )
        }
    }
}
