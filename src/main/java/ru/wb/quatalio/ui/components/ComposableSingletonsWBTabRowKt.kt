/*
 * Holds one shared composable lambda drawing a material3 Divider in the theme's tertary icon
 * colour.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

object ComposableSingletonsWBTabRowKt {
    internal val lambda_1: @Composable (() -> Unit) = {
        Divider(
            color = LocalWBColors.current.icon.tertary,
        )
    }
}
