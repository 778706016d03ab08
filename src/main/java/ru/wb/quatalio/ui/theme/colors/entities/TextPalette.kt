/*
 * Holds text colours for nine named roles as a data class. Any role not passed stays
 * Color.Unspecified, and copy() can override single roles.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class TextPalette(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val tertary: Color = Color.Unspecified,
    val link: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
    val warning: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
    val whiteConst: Color = Color.Unspecified,
    val blackConst: Color = Color.Unspecified,
)
