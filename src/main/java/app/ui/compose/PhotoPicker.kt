package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.core.coroutines.UiEvent
import app.ui.common.VehiclePhotosActions
import app.ui7.rememberTakePhoto
import kotlinx.coroutines.flow.Flow
import photo.TakePhoto

/** Runs [onEvent] for each of [events] while shown. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: suspend (T) -> Unit) {
    LaunchedEffect(events) { events.collect { onEvent(it) } }
}

/**
 * The camera of the vehicle's photos screen (app/dispatch8 WaybillScreens.VehiclePhotosSection):
 * on the TakePhoto effect it keeps the file being taken and opens the device's camera (the tree's
 * rememberTakePhoto); the photo taken goes to the actions with the slot it was asked for.
 */
class ImagePicker internal constructor() {
    internal var takePhoto: suspend (String) -> Unit = {}
    internal var onTaken: (String) -> Unit = {}
    internal var onFailed: () -> Unit = {}

    suspend fun handle(event: UiEvent, pendingPhoto: MutableState<Any?>, pendingSlot: MutableState<Any?>, actions: VehiclePhotosActions) {
        if (event !is TakePhoto) return
        pendingPhoto.value = event.fileName
        onTaken = { fileName ->
            pendingPhoto.value = null
            actions.onPhotoTaken(pendingSlot.value, fileName)
        }
        onFailed = { pendingPhoto.value = null }
        takePhoto(event.fileName)
    }
}

@Composable
fun rememberImagePicker(): ImagePicker {
    val picker = remember { ImagePicker() }
    picker.takePhoto = rememberTakePhoto({ picker.onTaken(it) }, { picker.onFailed() })
    return picker
}
