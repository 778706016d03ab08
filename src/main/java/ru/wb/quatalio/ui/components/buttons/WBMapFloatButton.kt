/*
 * Draws the round buttons the map screens float over the map, and the column that stacks them.
 * WBMapBlockButtons adds the outer padding and the gap between buttons. Each WBMapFloatButton is a
 * Surface that carries its own click, circle shape, raised background and shadow, so callers pass
 * only the click and the image.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/** A round button over the map: [image] in the primary icon colour on the raised background. */
@Composable
fun WBMapFloatButton(
    onClick: () -> Unit,
    image: WBImages,
    modifier: Modifier = Modifier,
) {
    // Surface with onClick makes the whole circle the click target. Its diameter is offset56 less
    // offset8, one spacing step under that dimension.
    Surface(
        onClick = onClick,
        modifier = modifier.size(WBDimensions.offset56 - WBDimensions.offset8),
        shape = CircleShape,
        color = LocalWBColors.current.bg.level1Base,
        contentColor = LocalWBColors.current.icon.primary,
        shadowElevation = WBDimensions.offset4,
    ) {
        // The offset12 padding on every side leaves the image a square of the diameter less two
        // offset12 steps.
        WBImageCompose(image = image, modifier = Modifier.padding(WBDimensions.offset12))
    }
}

/** A column of map float buttons, spaced apart, at the screen's edge. */
@Composable
fun WBMapBlockButtons(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so its align and bottom padding sit outside this offset16
    // padding. spacedBy puts space only between children actually emitted, so buttons skipped by
    // an if leave no gap.
    Column(
        modifier = modifier.padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
