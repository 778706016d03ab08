/*
 * Renders a row of equal-width text tabs over a rounded background and moves a highlight from cell
 * to cell as the selected index changes. The composable splits the measured width evenly among the
 * items and animates one horizontal offset toward the selected cell. A shadowed box, an inset pill
 * and a cut-out fill in the row's draw pass all read that offset. Taps only report an index
 * through the callback, so the caller must pass the new index back in as selectedIndex.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

// Draws the block into a separate layer so that blend modes only affect what is drawn inside it.
private fun ContentDrawScope.drawWithLayer(block: ContentDrawScope.() -> Unit) {
    // saveLayer with null bounds and paint opens an offscreen layer over the whole canvas, and
    // restoreToCount composites it back. Without the layer, a blend mode in the block would also
    // act on pixels drawn earlier, such as the inset pill.
    with(drawContext.canvas.nativeCanvas) {
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}

@Composable
fun WBTabs(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    items: List<String>,
    onSelectionChange: (Int) -> Unit,
) {
    val outerPadding = WBDimensions.offset2
    val airToCoalBg = LocalWBColors.current.bg.airToCoal
    val textPrimary = LocalWBColors.current.text.primary

    // maxWidth inside this scope is measured after the padding, so the cells share the padded
    // width.
    BoxWithConstraints(
        modifier = modifier
            .height(WBDimensions.smallHeightComponents)
            .clip(RoundedCornerShape(WBDimensions.round16))
            .background(LocalWBColors.current.bg.ashToVacuum)
            .padding(outerPadding),
    ) {
        // With no items only the background is drawn, and the divisions by items.size below never
        // run with zero.
        if (items.isEmpty()) return@BoxWithConstraints

        val maxWidth = maxWidth
        // For example, a 300dp width with 3 items gives 100dp cells, and selectedIndex 2 targets
        // an offset of 200dp.
        val itemWidth: Dp = maxWidth / items.size
        // A change of selectedIndex slides every indicator layer together over 200 ms instead of
        // jumping.
        val indicatorOffset: Dp by animateDpAsState(
            targetValue = itemWidth * selectedIndex,
            animationSpec = tween(200, easing = FastOutSlowInEasing),
            label = "indicator offset",
        )

        // This box has no fill of its own, so it only casts the elevation shadow under the
        // selected cell.
        Box(
            modifier = Modifier
                .offset(x = indicatorOffset)
                .shadow(elevation = 3.dp, shape = RoundedCornerShape(14.dp))
                .width(itemWidth)
                .fillMaxHeight(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithContent {
                    // The pill is inset by 8dp on each side, so a 100dp cell gets an 84dp-wide
                    // pill. size.width / items.size recomputes the cell width in pixels from the
                    // row's own size.
                    val spacing = 8.dp.toPx()
                    val rectTopLeft = Offset(indicatorOffset.toPx() + spacing, spacing)
                    val rectSize = Size((size.width / items.size) - spacing * 2, size.height - spacing * 2)
                    drawRoundRect(
                        color = textPrimary,
                        topLeft = rectTopLeft,
                        size = rectSize,
                        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx()),
                    )

                    // Text under the indicator is cut out and filled with the background colour.
                    drawWithLayer {
                        // Inside the layer the tab texts are the destination. The SrcOut rect then
                        // covers the selected cell and keeps colour only where no text pixels lie,
                        // so glyphs become holes through which the pill drawn beneath shows.
                        drawContent()
                        val pxBorderRadius = 14.dp.toPx()
                        val hollowRectTopLeft = Offset(x = indicatorOffset.toPx(), y = 0f)
                        val hollowRectSize = Size((size.width / items.size).toFloat(), size.height)
                        drawRoundRect(
                            color = airToCoalBg,
                            topLeft = hollowRectTopLeft,
                            size = hollowRectSize,
                            cornerRadius = CornerRadius(pxBorderRadius, pxBorderRadius),
                            blendMode = BlendMode.SrcOut,
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The interaction source and click lambda are remembered per position, so
            // recompositions reuse them unless the callback or index changes.
            items.forEachIndexed { index, item ->
                val interactionSource = remember { MutableInteractionSource() }
                val onClick = remember(onSelectionChange, index) {
                    {
                        onSelectionChange(index)
                    }
                }
                // indication = null removes the press ripple, and each cell's clickable area
                // matches the indicator width.
                Box(
                    modifier = Modifier
                        .width(itemWidth)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    WBText(
                        text = item,
                        color = LocalWBColors.current.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalWBTypography.current.horse,
                    )
                }
            }
        }
    }
}
