/*
 * Sets up a camera session. It builds a preview that feeds previewState and an image capture whose
 * ChannelTask is handed to the PhotoCapture. It then binds both to the lifecycle owner using the
 * first available camera selector. Failures to find or bind a camera are reported through
 * failCapture. After a successful bind the coroutine stays in the final try, and its finally block
 * runs provider.a.e() when it leaves, including on cancellation.
 */
package app.scan6

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraControlX
import app.camera.CameraInfoX
import app.camera.CaptureOptionKeys
import app.tax.util.TaxCalculator
import app.coroutines5.CoroutineUtils
import app.context.CoroutineLauncher
import app.filecache.DocumentFileStore
import app.theme.HttpException
import app.net.ChannelTask
import app.overlay2.CallbackWrapper
import app.usecase.UseCaseBuilder

/**
 * Binds a preview and an image capture to [lifecycleOwner], hands the capture
 * to [captureController] and unbinds everything when the coroutine ends.
 */
class CameraBindingCoroutine(
    val context: Context,
    val captureController: PhotoCapture,
    val lifecycleOwner: LifecycleOwner,
    val previewState: e3.b1_2<Any?>,
    val executor: DocumentFileStore,
    val torchEnabled: Boolean,
    val bindingState: e3.b1_2<Any?>,
) {

    suspend fun bind() {
        var available: Boolean
        val selector: b0.r_2?
        val provider = TaxCalculator.getCameraProvider(context) as x0.f_2

        val preview = UseCaseBuilder(2).buildPreview()
        preview.G(CallbackWrapper(previewState))

        val captureBuilder = UseCaseBuilder(1)
        val options = captureBuilder.options
        options.putOption(CaptureOptionKeys.FLASH_MODE, 1)
        // Checks that the quality value 50 lies within 1 to 100 before it is stored.
        CoroutineUtils.checkInRange(50, 1, 100, "jpegQuality")
        options.putOption(CaptureOptionKeys.JPEG_QUALITY, 50)
        val imageCapture = captureBuilder.buildCapture()
        val capture = ChannelTask(imageCapture, context, executor, captureController, 13)
        // Publishing the capture here lets capturePhoto call it; until then capturePhoto reports
        // the camera as not ready.
        captureController.captureFunction = capture

        provider.a.e()

        // Selector c is tried first and b second; an exception from the availability check counts
        // as unavailable.
        try {
            available = provider.b(b0.r_2.c)
        } catch (e: Throwable) {
            available = false
        }
        if (available) {
            selector = b0.r_2.c
        }
        else {
            try {
                available = provider.b(b0.r_2.b)
            } catch (e: Throwable) {
                available = false
            }
            selector = if (available) b0.r_2.b else null
        }
        if (selector == null) {
            val error = IllegalArgumentException("No available camera can be found")
            // A null file name makes failCapture reject whatever photo is pending, if any.
            captureController.failCapture(error, null)
        } else {
            try {
                val camera = provider.a(lifecycleOwner, selector, preview, imageCapture)
                // The torch is switched on only when requested and when the bound camera reports a
                // flash.
                if (torchEnabled) {
                    val cameraInfo = camera.cameraInfo()
                    if ((cameraInfo as CameraInfoX).flashInfo.hasFlash()) {
                        val control = camera.cameraControl()
                        (control as CameraControlX).enableTorch(true)
                    }
                }
                bindingState.value = camera
            } catch (e: IllegalArgumentException) {
                captureController.failCapture(e, null)
                // Returns before the final try block, so its cleanup call is not made for this
                // failure.
                return
            }
            try {
                // If suspendForever returns, HttpException is thrown; either way the finally block
                // runs.
                CoroutineLauncher.suspendForever()
                throw HttpException()
            } finally {
                provider.a.e()
            }
        }
    }
}
