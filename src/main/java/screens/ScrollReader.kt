package screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/**
 * Reads a window value for a snapshot flow. Kind 0 (app/coroutines3 CoroutineBody kind 8, the
 * violation card's keyboard scroll): the keyboard's height at the bottom of the window, in pixels.
 */
class ScrollReader(private val insets: WindowInsets, private val density: Density, private val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> insets.getBottom(density)
        else -> throw IllegalStateException("ScrollReader kind $kind stands in no caller")
    }
}
