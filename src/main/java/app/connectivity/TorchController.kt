/*
 * Turns the camera flash on or off as a torch and publishes the last requested state through a
 * state flow.
 */
package app.connectivity

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TorchController : org.koin.core.component.KoinComponent {

    private val context: Context =
        getKoin().get<Context>(
            Context::class,
            null,
            null
        ) as Context

    private val cameraManagerLazy = lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
    }

    /**
     * Picks the first camera that reports a flash unit. Any failure, or no such camera, yields
     * null, and lazy keeps that null for all later calls.
     */
    private val cameraIdLazy = lazy {
        try {
            cameraManagerLazy.value?.cameraIdList?.firstOrNull { id ->
                cameraManagerLazy.value?.getCameraCharacteristics(id)?.get(
                    CameraCharacteristics.FLASH_INFO_AVAILABLE
                ) == true
            }
        } catch (e: Exception) {
            null
        }
    }

    private val torchState = MutableStateFlow(false)
    val torchStateOut: StateFlow<Boolean> = torchState

    fun setTorch(enabled: Boolean) {
        try {
            val id = cameraIdLazy.value
            if (id != null) {
                cameraManagerLazy.value?.setTorchMode(id, enabled)
            }
        } catch (e: Exception) {
        }
        // This is set even when no flash camera exists or the call fails, so the flow holds the
        // requested value rather than the hardware state.
        torchState.value = enabled
    }


}
