package app.brightness

import android.view.WindowManager
import app.tordatro.FgsController

/**
 * The screen's brightness while a QR is shown to the gate's scanner: [maximize] turns the main
 * activity's window to full brightness, [restore] gives it back to the system setting. Nothing
 * happens while no activity is open.
 */
class BrightnessController {

    fun maximize() = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)

    fun restore() = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    private fun setBrightness(value: Float) {
        val activity = FgsController.mainActivity ?: return
        activity.runOnUiThread {
            val window = activity.window ?: return@runOnUiThread
            window.attributes = window.attributes.apply { screenBrightness = value }
        }
    }
}
