/*
 * Exposes the swipeable button's thumb composable as a single shared lambda named lambda1.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWBSwipeableButtonKt {
    val lambda1: @Composable RowScope.() -> Unit = swipeableButtonThumb
}
