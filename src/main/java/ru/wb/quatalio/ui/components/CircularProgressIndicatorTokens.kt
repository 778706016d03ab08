package ru.wb.quatalio.ui.components

import androidx.compose.ui.unit.dp

/**
 * Size tokens for the circular progress indicator.
 */
object CircularProgressIndicatorTokens {
    /**
     * Stroke width of the ring; Size below is the full diameter.
     */
    val ActiveIndicatorWidth = 4.dp
     val Size = 48.dp
}
