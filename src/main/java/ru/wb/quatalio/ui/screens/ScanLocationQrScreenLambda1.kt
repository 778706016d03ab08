package ru.wb.quatalio.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

internal object ScanLocationQrScreenLambda1 {

    @Composable
    fun invoke() {
        // The back icon is tinted with the constant white colour, so it stays white whatever theme
        // LocalWBColors supplies.
        WBImageCompose(
            resource = WBImages.BACK,
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.whiteConst),
        )
    }
}
