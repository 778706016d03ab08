/*
 * Builds Material 3 IconButtonColors for the ICON content type only, and any other receiver fails
 * require with an IllegalArgumentException. By parameter order, the results with true from
 * background and iconColor fill the enabled slots and the results with false fill the disabled
 * ones.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable

internal val IconButtonColorsLambda: @Composable WBButtonContent.(WBButtonBackground) -> IconButtonColors = {
    require(this == WBButtonContent.ICON) { "WBButton получил тип ${this.name}!!" }
    IconButtonDefaults.iconButtonColors(
        background(
            it,
            true
        ),
        iconColor(
            it,
            true
        ),
        background(
            it,
            false
        ),
        iconColor(
            it,
            false
        )
    )
}
