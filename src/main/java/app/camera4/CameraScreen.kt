/*
 * Shows a CameraX preview inside Compose, takes a JPEG, turns it upright, and shows it full screen
 * under a sheet that asks the user to keep it or discard it; keeping it saves the bytes through
 * DocumentFileStore and then tells the view model. The capture callback and the sheet share the
 * top-level photoBytes: the callback writes it on the executor thread before it flips
 * showPhotoSheet, and the sheet reads it during composition. Binding sets the selector before
 * bindToLifecycle, and the capture button is enabled only after the controller's initialization
 * completes. Each finished capture bumps rebindKey, which runs the binding again. Flash and torch
 * follow viewState through their own effect.
 */
package app.camera4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.model.CameraStateType
import app.camera.view.CameraViewState
import app.filecache.DocumentFileStore
import app.i18n.Strings
import app.i18n.ui.localizedString
import app.imaging.decodeToBitmap
import app.imaging.toImageBitmap
import app.scanner.ScannerViewModel
import app.platform.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.buttons.IconColor
import app.ui.buttons.RoundButton
import app.ui.buttons.RoundIconButton
import app.ui.icons.AppIcon
import app.ui.sheet.AppBottomSheet
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A single-thread executor shared by every use of this screen; capture callbacks run on it, so
 * decoding and rotating happen off the main thread, one at a time.
 */
val executor: ExecutorService = Executors.newSingleThreadExecutor()
/**
 * Holds the latest rotated JPEG for the whole process. It is not Compose state, so writing it
 * causes no recomposition; the showPhotoSheet flag is what makes the screen read it.
 */
var photoBytes: ByteArray? = null

@Composable
fun CameraPreview(
    cameraController: LifecycleCameraController,
    modifier: Modifier,
) {
    // The factory runs once, so the PreviewView stays tied to the remembered controller it was
    // given.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply { controller = cameraController }
        },
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WSorCASorCameraScreen(
    modifier: Modifier,
    viewState: CameraViewState,
    viewModel: ScannerViewModel,
) {
    // isCapturing blocks a second capture until the first one succeeds or fails; isReady becomes
    // true only in the initialization listener.
    var isCapturing by remember { mutableStateOf(false) }
    var isReady by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val documentFileStore = koinInject<DocumentFileStore>()
    // Remembered so recompositions keep one controller, which the effects below use as a key.
    val cameraController = remember { LifecycleCameraController(context) }
    // Rebuilt only when stateType changes, for example Front maps to LENS_FACING_FRONT; the
    // selector change then restarts the binding effect.
    val cameraSelector = remember(viewState.stateType) {
        val lensFacing = when (viewState.stateType) {
            CameraStateType.Front -> CameraSelector.LENS_FACING_FRONT
            CameraStateType.Back -> CameraSelector.LENS_FACING_BACK
        }
        CameraSelector.Builder().requireLensFacing(lensFacing).build()
    }
    var hasFrontCamera by remember { mutableStateOf(false) }
    var hasBackCamera by remember { mutableStateOf(false) }
    // When this is non-null, the screen shows the localized message in place of the preview.
    var cameraError by remember { mutableStateOf<Strings?>(null) }
    // A counter used only as an effect key; incrementing it forces the binding below to run again.
    var rebindKey by remember { mutableStateOf(0) }

    // runCatching catches anything thrown while setting the selector or binding, leaving isReady
    // false so the capture button stays disabled and shows loading.
    LaunchedEffect(cameraController, cameraSelector, rebindKey) {
        runCatching {
            cameraController.cameraSelector = cameraSelector
            cameraController.bindToLifecycle(lifecycleOwner)
        }.onSuccess {
            // The listener runs on the main executor so that the state writes happen on the main
            // thread, and the lens availability is read only after the controller has initialized.
            cameraController.initializationFuture.addListener(
                {
                    hasFrontCamera = cameraController.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                    hasBackCamera = cameraController.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                    cameraError = null
                    isReady = true
                },
                ContextCompat.getMainExecutor(context),
            )
        }.onFailure {
            isReady = false
        }
    }

    // Keyed on Unit, so this runs once; clearing the shared bytes on leaving stops a later visit
    // from showing a stale photo.
    DisposableEffect(Unit) {
        onDispose { photoBytes = null }
    }

    // The flags are nullable; comparing with true turns null into off for both flash and torch.
    LaunchedEffect(viewState.flashEnabled, viewState.torchEnabled) {
        cameraController.imageCaptureFlashMode =
            if (viewState.flashEnabled == true) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        cameraController.enableTorch(viewState.torchEnabled == true)
    }

    // Rebinds the camera once a capture has finished.
    LaunchedEffect(isCapturing) {
        // This also runs on first composition, when isCapturing is false, so rebindKey goes from 0
        // to 1 and binding runs a second time.
        if (!isCapturing) rebindKey++
    }

    var showPhotoSheet by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val density = LocalDensity.current
    // The navigation bar's bottom inset, converted from pixels to dp, pads the sheet buttons clear
    // of the system bar.
    val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }
    // Each switch adds 180 degrees (0, 180, 360 and so on), so the tween always spins the icon the
    // same way over 300 ms.
    val switchRotation = remember { mutableFloatStateOf(0f) }
    val rotation = animateFloatAsState(
        targetValue = switchRotation.floatValue,
        animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing),
        label = "Rotation",
    )

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The local copy lets the delegated state smart-cast to non-null.
        val error = cameraError
        if (error != null) {
            Text(
                text = localizedString(error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.errorPadding)
                    .align(Alignment.Center),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        } else {
            CameraPreview(cameraController, modifier)
        }

        if (showPhotoSheet) {
            // This read relies on onCaptureSuccess storing the bytes before it sets
            // showPhotoSheet.
            val bytes = photoBytes
            if (bytes != null) {
                // The image is decoded on every recomposition while the sheet is shown; Crop fills
                // the screen and covers the preview.
                Image(
                    bitmap = bytes.decodeToBitmap().toImageBitmap("AppCamera"),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            AppBottomSheet(
                title = localizedString(Strings.Question),
                onDismissRequest = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showPhotoSheet = false }
                },
                sheetState = sheetState,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = bottomInset),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    RoundButton(
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion { showPhotoSheet = false }
                        },
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                    RoundButton(
                        onClick = {
                            scope.launch {
                                // The order is save, then notify the view model, then hide; the
                                // flag is cleared only after all three, when the job completes.
                                photoBytes?.let { documentFileStore.save(viewState.stateType, it) }
                                viewModel.onPhotoConfirmed(viewState)
                                sheetState.hide()
                            }.invokeOnCompletion { showPhotoSheet = false }
                        },
                    ) {
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.bottomPanelPadding)
                .align(Alignment.BottomCenter)
        ) {
            // Idle and ready is the only case with the white icon and accent background; not ready
            // and capturing both look disabled and show loading.
            val captureIconColor = if (!isReady) {
                IconColor.SECONDARY
            } else if (isCapturing) {
                IconColor.SECONDARY
            } else {
                IconColor.WHITE_CONST
            }
            val captureLoading = isCapturing || !isReady
            val captureBackground = if (!isReady) {
                LocalAppColors.current.backgroundDisabled
            } else if (isCapturing) {
                LocalAppColors.current.backgroundDisabled
            } else {
                LocalAppColors.current.backgroundAccent
            }
            RoundIconButton(
                onClick = {
                    if (isReady && !isCapturing) {
                        isCapturing = true
                        cameraError = null
                        // With an in-memory callback the image arrives as an ImageProxy on the
                        // executor, not as a saved file.
                        cameraController.takePicture(
                            executor,
                            object : ImageCapture.OnImageCapturedCallback() {
                                override fun onCaptureSuccess(image: ImageProxy) {
                                    // Treats the capture as JPEG, whose encoded bytes sit in the
                                    // first plane; remaining() sizes the array to copy the whole
                                    // buffer.
                                    val buffer = image.planes[0].buffer
                                    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                                    // rotationDegrees is the clockwise turn needed to make the
                                    // image upright, for example 90 for a portrait shot on many
                                    // back sensors.
                                    photoBytes = rotateJpeg(image.imageInfo.rotationDegrees, bytes)
                                    // Closing only after the bytes are copied releases the image
                                    // so the camera can deliver the next one.
                                    image.close()
                                    // The state changes go through the composition scope because
                                    // this callback runs on the executor thread, not the main
                                    // thread.
                                    scope.launch {
                                        isCapturing = false
                                        showPhotoSheet = true
                                    }
                                }

                                override fun onError(exception: ImageCaptureException) {
                                    // A failure only re-enables the button; no sheet is shown and
                                    // cameraError is left as it was.
                                    scope.launch { isCapturing = false }
                                }
                            },
                        )
                    }
                },
                icon = AppIcon.CAMERA_STROKE,
                modifier = Modifier
                    .size(Dimens.captureButtonSize)
                    .background(captureBackground, RoundedCornerShape(Dimens.captureButtonCornerRadius))
                    .align(Alignment.Center),
                iconColor = captureIconColor,
                isLoading = captureLoading,
            )
            // The button appears only when viewState allows switching, and a tap does nothing
            // unless both lenses were found.
            if (viewState.canSwitchCamera) {
                RoundButton(
                    onClick = {
                        if (hasFrontCamera && hasBackCamera) {
                            switchRotation.floatValue += 180f
                            viewModel.onSwitchCamera(viewState)
                        }
                    },
                    modifier = Modifier
                        .size(Dimens.switchButtonSize)
                        .background(
                            LocalAppColors.current.backgroundSecondary,
                            RoundedCornerShape(Dimens.switchButtonCornerRadius)
                        )
                        .align(Alignment.CenterEnd),
                ) {
                    Icon(
                        Icons.Filled.Refresh,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation.value),
                    )
                }
            }
        }
    }
}

/**
 * function take bytes als JPEG and rotate bytes as JPEG bytes
 * */
fun rotateJpeg(rotationInDegree: Int, bytes: ByteArray): ByteArray {
    // Decodes the JPEG to a full-size bitmap so the pixels can be rotated.
    val original = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    val matrix = Matrix().apply {
        postRotate(rotationInDegree.toFloat())
    }
    // The matrix rotation is applied while copying, with filtering on; for 90 or 270 the sides
    // swap, so 4000x3000 becomes 3000x4000.
    val rotatedBitmap =
        Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    val out = ByteArrayOutputStream()
    // Re-encodes from pixels at quality 100, so the result is a new JPEG and carries none of the
    // input's EXIF data.
    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    return out.toByteArray()
}
