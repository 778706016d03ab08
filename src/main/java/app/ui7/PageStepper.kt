/*
 * Moves a pager one page back or forward with a tween animation that waits 120 ms before starting.
 */
package app.ui7

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class PageStepper(private val source: PagerState) {
    suspend fun stepBack() {
        // The target is computed from currentPage when the call runs.
        source.animateScrollToPage(source.currentPage - 1, animationSpec = tween(delayMillis = 120))
    }

    suspend fun stepForward() {
        source.animateScrollToPage(source.currentPage + 1, animationSpec = tween(delayMillis = 120))
    }
}
