/*
 * Holds a checkbox's content and background colors for each interaction state, for checked (ON)
 * and unchecked (OFF). Every field defaults to Color.Unspecified, so a default-built palette
 * carries no real color until a theme passes values.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class CheckBoxPalette(
    val content: Content = Content(),
    val bg: Background = Background()
) {
    /**
     * Checked state has only a default content color here, while Background gives all five states
     * for both ON and OFF.
     */
    data class Content(
        val errorOFF: Color = Color.Unspecified,
        val disableOFF: Color = Color.Unspecified,
        val pressingOFF: Color = Color.Unspecified,
        val hoverOFF: Color = Color.Unspecified,
        val defaultOFF: Color = Color.Unspecified,
        val defaultON: Color = Color.Unspecified
    )

    data class Background(
        val errorOFF: Color = Color.Unspecified,
        val disableOFF: Color = Color.Unspecified,
        val pressingOFF: Color = Color.Unspecified,
        val hoverOFF: Color = Color.Unspecified,
        val defaultOFF: Color = Color.Unspecified,

        val errorON: Color = Color.Unspecified,
        val disableON: Color = Color.Unspecified,
        val pressingON: Color = Color.Unspecified,
        val hoverON: Color = Color.Unspecified,
        val defaultON: Color = Color.Unspecified
    )
}
