/*
 * Holds three stroke colours; any colour not passed stays Color.Unspecified.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class StrokePalette(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val divider: Color = Color.Unspecified,
)
