/*
 * Describes the colours of a snack bar, with nested classes for its button and its success icon.
 * Any slot that is not passed stays Color.Unspecified.
 */
package ru.wb.quatalio.ui.theme.colors.entities

import androidx.compose.ui.graphics.Color

data class SnackBarPalette(
    val bg: Color = Color.Unspecified,
    val text: Color = Color.Unspecified,
    val button: ButtonPalette = ButtonPalette(),
    val icon: IconPalette = IconPalette(),
) {
    data class ButtonPalette(
        val bg: Color = Color.Unspecified,
        val text: Color = Color.Unspecified
    )

    data class IconPalette(
        val success: Color = Color.Unspecified,
    )
}
