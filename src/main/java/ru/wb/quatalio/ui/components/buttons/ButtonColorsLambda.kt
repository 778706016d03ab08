/*
 * Builds Material 3 ButtonColors from a content type and a background. By the library's parameter
 * order, the results with true fill the enabled container and content slots, and the results with
 * false fill the disabled ones.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

internal val ButtonColorsLambda: @Composable WBButtonContent.(WBButtonBackground) -> ButtonColors = {
    ButtonDefaults.buttonColors(background(it, true),
        textColor(it, true),
        background(it, false),
        textColor(it, false))
}
