/*
 * Holds the icon colors of one theme as one immutable value; any color not passed stays
 * Color.Unspecified, including whiteConst and blackConst.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class IconPalette(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val tertary: Color = Color.Unspecified,
    val contraste: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
    val warning: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
    val whiteConst: Color = Color.Unspecified,
    val blackConst: Color = Color.Unspecified,
    val disable: Color = Color.Unspecified
)
