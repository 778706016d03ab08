/*
 * Shows or hides the scan pulse by animating the view model's render value toward 1 or 0, using
 * the same easing curve each way.
 */
package app.scanner.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

// Mode 0 fades the pulse in; any other mode waits, stops the pulse and fades it out.
class ScanPulseAnimation(
    val viewModel: PulseViewModel,
    val bottomSheetReducer: Int,
) {
    suspend fun invoke() {
        when (bottomSheetReducer) {
            0 -> {
                val spec1 = tween<Float>(150, easing = CubicBezierEasing(0.1f, 0.0f, 0.1f, 1.0f))
                viewModel.renderScope.animateTo(1f, spec1)
            }
            else -> {

                // The 250 ms wait comes before pulsing is cleared and the pulse job is cancelled.
                // The 500 ms fade then runs from whatever value the render scope holds.
                delay(250L)
                viewModel.pulsing.value = false
                viewModel.pulseJob?.cancel(null)

                val spec2 = tween<Float>(500, easing = CubicBezierEasing(0.1f, 0.0f, 0.1f, 1.0f))
                viewModel.renderScope.animateTo(0f, spec2)
            }
        }
    }
}
