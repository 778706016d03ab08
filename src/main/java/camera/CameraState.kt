package camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.filecache.DocumentFileStore
import diagnostics.DiagnosticTarget
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import org.koin.compose.koinInject
import photo.CaptureFailed
import photo.PhotoCreated
import photo.PhotoScreenViewModel
import photo.TakePhoto

/**
 * The back camera of a photo screen: the CameraX controller its preview shows and its captures go
 * through (made when first used: the screen asks for the camera permission before it shows the
 * preview), and where the pictures are stored (DocumentFileStore's images).
 */
class CameraState(
    private val context: Context,
    private val fileStore: DocumentFileStore,
    private val executor: Executor,
) {
    val controller: LifecycleCameraController by lazy { LifecycleCameraController(context) }

    /**
     * Takes the picture the view model's TakePhoto effect asks for into its file name in the store's
     * images folder (as the built PhotoCamera's camera app writes it), then tells the view model
     * PhotoCreated, or CaptureFailed when the camera fails.
     */
    internal fun capture(event: TakePhoto, viewModel: PhotoScreenViewModel?) {
        val folder = File(fileStore.basePath(DiagnosticTarget.IMAGES), DiagnosticTarget.IMAGES.name.lowercase(Locale.ROOT))
        folder.mkdirs()
        val options = ImageCapture.OutputFileOptions.Builder(File(folder, event.fileName)).build()
        controller.takePicture(options, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                viewModel?.sendEvent(PhotoCreated(event.fileName))
            }

            override fun onError(exception: ImageCaptureException) {
                viewModel?.sendEvent(CaptureFailed)
            }
        })
    }
}

/** The camera of the screen, bound to its lifecycle while [CameraPreview] shows it. */
@Composable
fun rememberCameraState(): CameraState {
    val context = LocalContext.current
    val fileStore = koinInject<DocumentFileStore>()
    return remember(context, fileStore) {
        CameraState(context, fileStore, ContextCompat.getMainExecutor(context))
    }
}

/** What the camera sees, with the torch on while [isFlashOn]. */
@Composable
fun CameraPreview(modifier: Modifier, state: CameraState, isFlashOn: Boolean) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(state, lifecycleOwner) {
        runCatching { state.controller.bindToLifecycle(lifecycleOwner) }
    }
    LaunchedEffect(state, isFlashOn) {
        state.controller.enableTorch(isFlashOn)
    }
    AndroidView(
        factory = { context -> PreviewView(context).apply { controller = state.controller } },
        modifier = modifier,
    )
}
