/*
 * Holds one shared composable lambda that draws WBImages.ARROW_NEXT, tinted with the secondary
 * icon colour read from LocalWBColors at composition time.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

internal object ComposableSingletonsWBCardKt {
    internal val lambda_1: @Composable (() -> Unit) = {
        val images = WBImages.ARROW_NEXT
        WBImageCompose(
            image = (images),
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
        )
    }
}
