package app.location

import androidx.compose.runtime.Composer
import runtime.ComposerHelper

/**
 * The restart of the location layer's camera composables: kind 3 LocationComposablesKt.applyRenderMode
 * with the tracking mode, kind 4 renderCameraMode with the render mode.
 */
class RenderModeRestart(private val mode: Any, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerHelper.updateChangedFlags(changed or 1)
        if (kind == 3) {
            LocationComposablesKt.applyRenderMode(mode as TrackingMode, composer, flags)
        } else {
            LocationComposablesKt.renderCameraMode(mode as RenderMode, composer, flags)
        }
    }
}
