/*
 * Shows a flash toggle button and delegates the time row to DriverScreens, both driven by the
 * given camera view state and screen controller. The button reads the flash flag for its icon and
 * calls the controller to toggle it.
 */
package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.camera.CameraMode
import app.camera.view.CameraScreenState
import app.camera.view.CameraViewState
import app.connectivity.DeviceInfo
import app.claims.ClaimsCategory
import app.platform.Platform
import app.ui.button2.ButtonVariant
import app.ui.button2.buttonForStyle
import org.koin.compose.currentKoinScope

class FlashToggleContent(
    private val config: CameraViewState,
    private val controller: CameraScreenState,
) {
    @Composable
    fun Content() {
        val scope = currentKoinScope()
        // DeviceInfo is resolved from the Koin scope once and reused across recompositions until
        // the scope changes.
        val deviceInfo = remember(null, scope) {
            scope.get<DeviceInfo>()
        }

        // The button is drawn only for the back camera on a non-iOS platform; otherwise Content
        // emits nothing.
        if (config.cameraMode == CameraMode.Back && deviceInfo.platform != Platform.IOS) {
            buttonForStyle(
                value = { controller.toggleFlash() },
                imageRes = if(config.isFlash)ClaimsCategory.FLASH_ON_STROKE else ClaimsCategory.FLASH_OFF_STROKE,
                style = ButtonVariant.PRIMARY,
            )
        }
    }

    @Composable
    fun TimeRow() {
        DriverScreens.showTimeRow(config, controller)
    }
}
