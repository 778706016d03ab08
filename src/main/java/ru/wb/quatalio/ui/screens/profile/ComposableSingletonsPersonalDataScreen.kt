/*
 * Holds one reusable composable that draws the next-arrow image, tinted with the secondary icon
 * color read from the current theme at composition.
 */
package ru.wb.quatalio.ui.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

internal object ComposableSingletonsPersonalDataScreen {
    internal val lambda_1: @Composable () -> Unit = {
        WBImageCompose(
            image = WBImages.ARROW_NEXT,
            colorFilter = ColorFilter.tint(color = LocalWBColors.current.icon.secondary),
        )
    }
}
