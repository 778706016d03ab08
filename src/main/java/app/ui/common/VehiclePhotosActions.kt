package app.ui.common

import app.core.coroutines.UiEvent
import app.items.VehicleImageViewState
import kotlinx.coroutines.flow.Flow

/**
 * What the vehicle's photos screen (app/dispatch8 WaybillScreens.VehiclePhotosSection) hands on:
 * the effects it collects (the camera's TakePhoto), the back arrow, a new photo asked for, a photo
 * taken into its file, a photo tapped. No file held it; the body calls the events and the back
 * arrow, its grid the rest. Guess.
 */
interface VehiclePhotosActions {
    val events: Flow<UiEvent>?

    fun onBackClick()

    fun onAddClick()

    fun onPhotoTaken(slot: Any?, fileName: String)

    fun onPhotoClick(photo: VehicleImageViewState)
}
