/*
 * Builds camera screen state from the given camera mode and passes each photo to a suspend
 * callback that the caller supplies, so the image leaves this view model unchanged.
 */
package ru.wb.quatalio.domain.screens.camera

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.CameraMode
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent

class CameraScreenViewModel(
    services: ServicesContract,
    cameraMode: CameraMode,
    private val onTakePhoto: suspend (ByteArray) -> Unit
) : BaseViewModel<CameraScreenViewState>(
    services = services,
    initViewState = CameraScreenViewState(
        cameraMode = cameraMode
    )
) {
    override suspend fun reducer(intent: ViewIntent) {
        // The when is a statement without an else branch, so intents of any other type are
        // silently ignored.
        when (intent) {
            is CameraScreenViewIntent.OnClickTakePhoto -> onTakePhoto(intent.image)
        }
    }

    companion object {
        const val stateKey = "CameraScreenViewModel"
    }
}
