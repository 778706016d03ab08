/*
 * Holds one shared composable lambda that draws WBImages.DELETE_CHAR, tinted with the primary icon
 * colour read from LocalWBColors at composition time.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

object ComposableSingletonsWBCarNumberKt {
    internal val lambda_1: @Composable (() -> Unit) = {
        val images = WBImages.DELETE_CHAR
        WBImageCompose(
            image = (images),
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary)
        )
    }
}
