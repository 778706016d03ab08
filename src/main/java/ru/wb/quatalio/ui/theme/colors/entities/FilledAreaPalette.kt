/*
 * Holds the colors of a filled area as one immutable value: stroke colors for each state plus a
 * single background color.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

/**
 * Every field defaults to Color.Unspecified, so any color a caller leaves out stays unset.
 */
data class FilledAreaPalette(
    val stroke: Stroke = Stroke(),
    val bg: Background = Background()
) {
    data class Stroke(
        val disable: Color = Color.Unspecified,
        val error: Color = Color.Unspecified,
        val defaultON: Color = Color.Unspecified,
        val pressingOFF: Color = Color.Unspecified,
        val hoverOFF: Color = Color.Unspecified,
        val defaultOFF: Color = Color.Unspecified,
    )

    data class Background(
        val default: Color = Color.Unspecified,
    )
}
