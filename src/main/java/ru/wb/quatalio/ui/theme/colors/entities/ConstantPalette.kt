/*
 * Groups four fixed colors, three whites and one black, into one theme value.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class ConstantPalette(
    val whitePrimary : Color = Color.Unspecified,
    val whiteSecondary : Color = Color.Unspecified,
    val whiteTertiary : Color = Color.Unspecified,

    val blackPrimary : Color = Color.Unspecified,

)
