/*
 * Provides three shared composable lambdas: two empty row-scoped bodies and one that draws the
 * back image.
 */
package ru.wb.quatalio.ui.components.topAppBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

internal val `lambda-1`: @Composable RowScope.() -> Unit = {
}

internal val `lambda-2`: @Composable RowScope.() -> Unit = {
}

/**
 * The tint is read from LocalWBColors during composition, so it follows the colour set supplied by
 * the enclosing theme.
 */
internal val `lambda-3`: @Composable () -> Unit = {
    WBImageCompose(
        image = WBImages.BACK,
        colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary),
    )
}
