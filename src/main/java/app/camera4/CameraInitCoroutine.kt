/*
 * Initializes the camera preview as a suspend routine and reports progress through four ValueState
 * holders: readiness, error, and whether back and front cameras exist. run gets a provider, probes
 * the cameras, rebinds the use-case controller to the selected source and lifecycle owner, then
 * waits up to ten seconds for readiness. Each failure sets an error value and returns instead of
 * throwing; only cancellation propagates. runBackground registers a guard tied to the caller's Job
 * and runs a task under the holder's lock.
 */
package app.camera4

import android.content.Context
import androidx.lifecycle.w_2
import app.bootstrap.PainterSupport
import app.camera.CameraScreenError
import app.camera.view.CameraViewState
import app.flags.AzsFlags
import app.jobs.BackgroundTask
import app.logging.Log2
import app.state.ValueState
import app.surface.AzsFlagsGuard
import app.surface.AzsService
import app.surface.AzsServiceHolder
import app.tax.util.TaxCalculator
import androidx.annotation.MainThread
import app.ui4.PreviewController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class CameraInitCoroutine(
    var context: Context,
    val cameraSource: PainterSupport,
    val cameraController: CameraViewState,
    val cameraUseCases: PreviewController,
    val lifecycleOwner: w_2,
    val readyState: ValueState,
    val errorState: ValueState,
    val previewReadyState: ValueState,
    val flagState: ValueState
) {

    suspend fun run() {
        val mode = cameraController.mode
        val executor = CameraScreen.executor
        // Both states are reset first so observers never see a stale ready flag or an error from
        // an earlier run.
        readyState.setValue(false)
        errorState.setValue(null)

        // A provider lookup that throws is logged and mapped to null, so it ends in
        // CameraInitError just like a null provider.
        val provider = try {
            TaxCalculator.getCameraProvider(context)
        } catch (ex: Exception) {
            Log2.log(4, "Ошибка инициализации провайдера камеры", ex)
            null
        }

        if (provider == null) {
            errorState.setValue(CameraScreenError.CameraInitError)
            return
        }

        // Each probe maps any Throwable to false, so a failing probe reads as a missing camera
        // instead of aborting initialization.
        val backAvailable = try {
            provider.hasCamera(PainterSupport.BACK_CAMERA)
        } catch (_: Throwable) {
            false
        }
        previewReadyState.setValue(backAvailable)

        val reverseAvailable = try {
            provider.hasCamera(PainterSupport.FRONT_CAMERA)
        } catch (_: Throwable) {
            false
        }
        flagState.setValue(reverseAvailable)

        // Only the selected source decides whether initialization continues; the back and front
        // results are just published.
        val supported = try {
            provider.hasCamera(cameraSource)
        } catch (_: Throwable) {
            false
        }

        if (!supported) {
            Log2.log(6, "Камера недоступна, режим: " + mode, null)
            errorState.setValue(CameraScreenError.CameraUnavailableError)
            return
        }

        try {
            // Release the previously bound camera before selecting the new one
            MainThread.check()
            // The owner, camera and all bound use cases are cleared before binding the new source,
            // and the owner is restored only after bind.
            cameraUseCases.lifecycleOwner = null
            cameraUseCases.camera = null
            cameraUseCases.binding?.provider?.registry?.unbindAll()
            cameraUseCases.bind(cameraSource)
            MainThread.check()
            cameraUseCases.lifecycleOwner = lifecycleOwner
            cameraUseCases.start(null)

            val readyResult = withTimeoutOrNull(10000L) {
                cameraUseCases.awaitReady()
            }

            // A null result here means the ten-second timeout elapsed.
            if (readyResult == null) {
                Log2.log(6, "Таймаут инициализации камеры, режим: " + mode, null)
                errorState.setValue(CameraScreenError.CameraTimeout)
            } else {
                readyState.setValue(readyResult)
                // If awaitReady reports false, readiness is still set when the controller holds a
                // camera whose info is non-null; otherwise the camera counts as unavailable.
                if (!(readyState.getValue() as Boolean)) {
                    MainThread.check()
                    if (cameraUseCases.camera?.info() != null) {
                        readyState.setValue(true)
                    } else {
                        errorState.setValue(CameraScreenError.CameraUnavailableError)
                    }
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log2.log(4, "Ошибка инициализации камеры, режим: " + mode, ex)
            errorState.setValue(CameraScreenError.CameraUnavailableError)
        }
    }

    suspend fun runBackground(
        scope: CoroutineScope,
        holder: AzsServiceHolder,
        service: AzsService,
        flags: AzsFlags,
        task: BackgroundTask
    ): Any? {
        // The !! requires the scope to carry a Job and throws if it has none.
        val guard = AzsFlagsGuard(service, scope.coroutineContext[Job]!!)

        holder.register(guard)
        return holder.lock.withLock {
            try {
                task.invoke(flags)
            } finally {
                // The slot is cleared only if it still holds this guard, leaving any other value
                // in place.
                holder.current.compareAndSet(guard, null)
            }
        }
    }
}
