/*
 * Declares a separator palette with a single color, unset by default.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class SeparatorPalette(
    val default: Color = Color.Unspecified
)
