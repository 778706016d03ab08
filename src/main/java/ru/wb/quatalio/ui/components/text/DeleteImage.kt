/*
 * Provides a composable lambda that draws the delete image.
 */
package ru.wb.quatalio.ui.components.text

import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose

/**
 * A top-level val, so every caller reuses one lambda.
 */
val deleteImage: @Composable () -> Unit = {
    WBImageCompose(
        WBImages.DELETE,
    )
}
