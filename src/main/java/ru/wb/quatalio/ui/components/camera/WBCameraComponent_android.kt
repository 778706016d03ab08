/*
 * Shows a back-camera preview that scans barcodes and passes each decoded raw value to a callback,
 * or, when the camera is hidden, a centered button that asks for camera permission. One
 * PreviewView, executor, provider future and selector are remembered. Creating the AndroidView
 * registers a listener on the future, and that listener builds the preview and analysis use cases
 * and binds them to the lifecycle owner. One effect switches the torch and another unbinds
 * everything when this branch leaves composition.
 */
package ru.wb.quatalio.ui.components.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import ru.wb.quatalio.domain.screens.base.ViewAction
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import java.util.concurrent.Executors

@Composable
fun WBCameraComponent(
    modifier: Modifier,
    viewAction: Flow<ViewAction>,
    isCameraVisible: Boolean,
    flash: Boolean,
    onPermissionRequest: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onStopEvent: () -> Unit
) {
    if (isCameraVisible) {
        val context: Context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val previewView = remember { PreviewView(context).apply { implementationMode = PreviewView.ImplementationMode.COMPATIBLE } }
        val preview = remember { mutableStateOf<Preview?>(null) }
        // Analysis runs on this one background thread, so frames are decoded one at a time; it is
        // shut down on dispose.
        val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
        val cameraProviderFuture = remember {
            ProcessCameraProvider.getInstance(context)
        }
        val cameraSelector =  remember {
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        }
        // Binds the preview and barcode analysis once the camera provider is ready
        val listener = remember {
            Runnable {
                // Kept in state so the torch effect reruns once a preview exists.
                preview.value = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }

                // The listener runs only after the future completes, so this get does not wait.
                val cameraProvider = cameraProviderFuture.get()
                // Every barcode with a non-null raw value is reported, so one code seen across
                // several frames fires the callback repeatedly.
                val barcodeAnalyzer = WBBarcodeAnalyzer { barcodes ->
                    barcodes.forEach { barcode ->
                        barcode.rawValue?.let { value ->
                            onQrCodeScanned(value)
                        }
                    }
                }

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, keeping
                // only the newest.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        it.setAnalyzer(cameraExecutor, barcodeAnalyzer)
                    }

                try {
                    // Clearing earlier bindings first lets a repeated bind use the same use cases
                    // again.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview.value,
                        imageAnalysis
                    )
                } catch (exep: Exception) {
                    // A bind failure is only printed, leaving the preview blank.
                    exep.printStackTrace()
                }
            }
        }

        // The factory runs once per view creation, so the listener is added once rather than on
        // each recomposition.
        AndroidView(modifier = modifier,
            factory = {
                cameraProviderFuture.addListener(listener, ContextCompat.getMainExecutor(context))
                previewView
            }
        )
        // Reruns when the preview appears or the flash flag changes; before binding, preview is
        // null and nothing happens.
        LaunchedEffect(preview.value, flash) {
            preview.value?.camera?.let { camera ->
                if (camera.cameraInfo.hasFlashUnit()) {
                    camera.cameraControl.enableTorch(flash)
                }
            }
        }

        // Keyed on the remembered future, so recomposition does not trigger cleanup; onDispose
        // waits on get if the provider is not ready yet.
        DisposableEffect(cameraProviderFuture) {
            onDispose {
                val cameraProvider = cameraProviderFuture.get()
                cameraProvider?.unbindAll()
                cameraExecutor.shutdown()
            }
        }
    } else {
        Box(modifier = modifier.fillMaxSize().background(LocalWBColors.current.bg.blackConst)) {
            WBButton(
                onClick = onPermissionRequest,
                text = "Разрешение на камеру",
                type = WBButtonType.SecondaryViolet,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
