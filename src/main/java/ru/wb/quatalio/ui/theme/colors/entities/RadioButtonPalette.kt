/*
 * Declares the radio button palette: one Content holding a color for each of five states (error,
 * disabled, pressing, hover and default) in both ON and OFF, all defaulting to Color.Unspecified.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class RadioButtonPalette(
    val content: Content = Content(),
) {
    data class Content(
        val errorOFF: Color = Color.Unspecified,
        val disabledOFF: Color = Color.Unspecified,
        val pressingOFF: Color = Color.Unspecified,
        val hoverOFF: Color = Color.Unspecified,
        val defaultOFF: Color = Color.Unspecified,
        val errorON: Color = Color.Unspecified,
        val disabledON: Color = Color.Unspecified,
        val pressingON: Color = Color.Unspecified,
        val hoverON: Color = Color.Unspecified,
        val defaultON: Color = Color.Unspecified
    )
}
