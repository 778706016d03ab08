package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * The palette a [PaletteSource] hands out: the text and icon colours the screens and the route
 * balloons read. textColor is the packed colour value the Java screen code reads.
 */
interface Theme {
    val textColor: Long

    fun textPrimary(): Color

    fun textNeutral(): Color

    fun textPositive(): Color

    fun textNegative(): Color

    fun iconPrimary(): Color

    fun iconSecondary(): Color
}
