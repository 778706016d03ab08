package app.ui7

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import app.connectivity.PermissionChecker
import app.core.coroutines.UiEvent
import app.filecache.DocumentFileStore
import app.permissions.request.requestPermissionWithAction
import diagnostics.DiagnosticTarget
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext
import permissions.PermissionType
import photo.TakePhoto

/**
 * The camera of the photo screens: their view model asks for a photo with the `photo.TakePhoto(fileName)`
 * effect, and the device's camera app (an activity result, with the camera permission asked first)
 * takes it into the file of that name in DocumentFileStore's images folder, where the photo upload
 * and the photo screen's result read it. [onTaken] gets the name once the camera saved the picture,
 * [onFailed] runs when the permission is refused or the camera closed without one. The first commit's
 * screens held a CameraX viewfinder of their own (DeliveryScreens.PhotoFixingScreen, the R8 capture
 * lambdas that hand the file to `DispatchTask` 28: `TogglePhotoRequest(fileName)`); that renderer is
 * not rebuilt.
 */
@Composable
fun TakePhotoEffect(events: Flow<UiEvent>, onTaken: (String) -> Unit, onFailed: () -> Unit) {
    val takePhoto = rememberTakePhoto(onTaken, onFailed)
    LaunchedEffect(events) {
        events.collect { event -> if (event is TakePhoto) takePhoto(event.fileName) }
    }
}

/**
 * The device's camera on the TakePhoto request that a screen's handler puts in [request]: the request
 * is cleared and the picture taken as [rememberTakePhoto] takes it.
 */
@Composable
fun TakePhotoRequest(request: MutableState<Any?>, onTaken: (String) -> Unit, onFailed: () -> Unit) {
    val camera = rememberTakePhoto(onTaken, onFailed)
    val pending = request.value
    LaunchedEffect(pending) {
        if (pending is TakePhoto) {
            request.value = null
            camera(pending.fileName)
        }
    }
}

/**
 * The device's camera as a function of the file name to take the picture into (the camera screen's
 * shutter calls it; [TakePhotoEffect] on the TakePhoto effect): the camera permission is asked first,
 * then the camera app writes the file in DocumentFileStore's images folder; [onTaken] gets the name
 * once it saved the picture, [onFailed] runs when the permission is refused or no picture was taken.
 */
@Composable
fun rememberTakePhoto(onTaken: (String) -> Unit, onFailed: () -> Unit): suspend (String) -> Unit {
    val context = LocalContext.current
    val taken by rememberUpdatedState(onTaken)
    val failed by rememberUpdatedState(onFailed)
    // The file the camera is writing, kept across the activity's recreation while the camera is open.
    var pending by rememberSaveable { mutableStateOf<String?>(null) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val fileName = pending
        pending = null
        if (saved && fileName != null) taken(fileName) else failed()
    }
    return remember(camera, context) {
        { fileName ->
            val koin = GlobalContext.get()
            var allowed = false
            requestPermissionWithAction(PermissionType.CAMERA, koin.get<PermissionChecker>()) { allowed = true }
            if (!allowed) {
                failed()
            } else {
                // DocumentFileStore's folder of the images (the cache dir's "images", as readFile resolves it).
                val folder = File(koin.get<DocumentFileStore>().basePath(DiagnosticTarget.IMAGES), DiagnosticTarget.IMAGES.name.lowercase(Locale.ROOT))
                folder.mkdirs()
                pending = fileName
                camera.launch(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(folder, fileName)))
            }
        }
    }
}
