/*
 * Defines the thumb drawn in the swipeable button's row as a lambda with a RowScope receiver,
 * which align(Alignment.CenterVertically) needs. The box is WBDimensions.height44 square and
 * centres its content. It is clipped before background is applied, so the white fill keeps the
 * round16 corners; swapping those two modifiers would paint a square fill.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

// Thumb of the swipeable button: a rounded square with an arrow, centered vertically in the row
internal val swipeableButtonThumb: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .size(WBDimensions.height44)
            .align(Alignment.CenterVertically)
            .clip(RoundedCornerShape(WBDimensions.round16))
            .background(LocalWBColors.current.bg.whiteConst),
        contentAlignment = Alignment.Center
    ) {
        // The arrow is 40.dp inside the box and is tinted with the theme's primary icon colour,
        // read from LocalWBColors during composition.
        WBImageCompose(
            WBImages.ARROW_NEXT,
            Modifier.size(40.dp),
            ColorFilter.tint(LocalWBColors.current.icon.primary)
        )
    }
}
