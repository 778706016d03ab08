/*
 * Builds full-width outlined cards with a transparent background and a themed border around caller
 * content laid out in a padded Column. There are three variants: a clickable card, a plain card,
 * and one that can add a colored label strip above the content. In the strip variant, one color
 * drives both the border and the strip.
 */
package ru.wb.quatalio.ui.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.theme.LocalWBTypography

/**
 * Clickable variant: the click goes to OutlinedCard's onClick. The default border color is read
 * from LocalWBColors when the card is composed, so it follows the current theme.
 */
@Composable
fun WBOutlineCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = LocalWBColors.current.icon.tertary,
    shape: Shape = RoundedCornerShape(WBDimensions.round16),
    contentPadding: PaddingValues = PaddingValues(WBDimensions.offset16),
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = color,
        ),
    ) {
        // The padding sits on the inner Column rather than on the card, so the content is inset
        // while the border stays at the card's edge.
        Column(modifier = Modifier.padding(contentPadding)) {
            content()
        }
    }
}

/**
 * Same layout as the clickable variant, but without onClick.
 */
@Composable
fun WBOutlineCard(
    modifier: Modifier = Modifier,
    color: Color = LocalWBColors.current.icon.tertary,
    shape: Shape = RoundedCornerShape(WBDimensions.round16),
    contentPadding: PaddingValues = PaddingValues(WBDimensions.offset16),
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = color,
        ),
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            content()
        }
    }
}

@Composable
fun WBOutlineCardTopOverlay(
    modifier: Modifier = Modifier,
    textOverlay: String? = null,
    iconOverlay: WBImages? = null,
    colorOverlay: Color = LocalWBColors.current.notification.warningPrimary,
    shape: Shape = RoundedCornerShape(WBDimensions.round16),
    contentPadding: PaddingValues = PaddingValues(WBDimensions.offset16),
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = colorOverlay,
        ),
    ) {
        // The strip is drawn only when textOverlay is non-null, so passing iconOverlay alone shows
        // nothing. It sits above the padded Column, so it spans the card's full inner width.
        textOverlay?.let { OverlayTopCard(textOverlay, colorOverlay, iconOverlay) }
        Column(modifier = Modifier.padding(contentPadding)) {
            content()
        }
    }
}

@Composable
fun OverlayTopCard(text: String, color: Color, images: WBImages? = null) {
    // The background is applied before the padding, so the color fills the whole row including the
    // 3.dp vertical inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(
                horizontal = WBDimensions.offset16,
                vertical = 3.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset6),
    ) {
        // The icon is skipped when null. spacedBy adds the offset6 gap only between the icon and
        // the text.
        images?.let {
            WBImageCompose(
                image = it,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.whiteConst),
            )
        }
        // The label is limited to one line and uses white-constant text on the strip color.
        Text(
            text = text,
            color = LocalWBColors.current.text.whiteConst,
            maxLines = 1,
            style = LocalWBTypography.current.buffalo,
        )
    }
}
