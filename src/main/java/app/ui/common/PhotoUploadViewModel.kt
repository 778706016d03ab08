package app.ui.common

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.delivery.domain.UploadStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The upload state of the vehicle's photos (app/dispatch8 WaybillScreens.VehiclePhotosSection takes
 * it from Koin): a photo's file name to how far its upload is. No file held it, and no file shows
 * how the photos are sent, so nothing fills it here: the grid shows each photo's own status. Guess.
 */
class PhotoUploadViewModel : BaseViewModel<PhotoUploadViewModel.NoState>(NoState, "PhotoUploadStateKey") {
    object NoState : ViewState

    val uploads: StateFlow<Map<String, UploadStatus>> = MutableStateFlow(emptyMap())

    override suspend fun handleEvent(event: UiAction) = Unit
}
