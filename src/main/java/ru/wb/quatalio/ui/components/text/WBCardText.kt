/*
 * Draws a card-shaped container, optionally clickable, around a text and icon row. It takes its
 * default colors, type styles and sizes from the theme and hands all text, icon, alignment and
 * spacing settings to WBTextIcon. The start and end parameters map to WBTextIcon's leading and
 * trailing ones, and subText maps to its text2.
 */
package ru.wb.quatalio.ui.components.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * The defaults read the theme's composition locals while composing, so a caller who passes nothing
 * gets the colors and typography provided where the card is used.
 */
@Composable
fun WBCardText(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    subText: String? = null,
    startIcon: WBImages? = null,
    endIcon: WBImages? = null,
    containerColor: Color = LocalWBColors.current.button.secondary.bg.default,
    shape: Shape = RoundedCornerShape(WBDimensions.round12),
    textStyle: TextStyle = LocalWBTypography.current.miniPig,
    textColor: Color = LocalWBColors.current.text.primary,
    subTextStyle: TextStyle = LocalWBTypography.current.puma,
    subTextColor: Color = LocalWBColors.current.text.secondary,
    startIconColor: Color = LocalWBColors.current.icon.contraste,
    endIconColor: Color = LocalWBColors.current.icon.contraste,
    startIconAlignment: Alignment.Vertical = Alignment.Top,
    textAlignment: Alignment.Vertical = Alignment.Top,
    endIconAlignment: Alignment.Vertical = Alignment.CenterVertically,
    spaceBetween: Dp = WBDimensions.offset8,
    paddingValues: PaddingValues = PaddingValues(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset12),
) {
    // The caller's modifier comes first, so its size and padding sit outside the clip. The same
    // shape is used for the clip and for the card outline, and the clip comes before clickable, so
    // the tap area keeps the rounded corners.
    Card(
        modifier = modifier.clip(shape).clickable(onClick),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        // The padding is set on the content and not on the card, so the container color also fills
        // the padded margin around the row.
        WBTextIcon(
            text = text,
            modifier = Modifier.padding(paddingValues),
            text2 = subText,
            leadingIcon = startIcon,
            trailingIcon = endIcon,
            textStyle = textStyle,
            textColor = textColor,
            text2Style = subTextStyle,
            text2Color = subTextColor,
            leadingIconTint = startIconColor,
            trailingIconTint = endIconColor,
            leadingIconAlignment = startIconAlignment,
            textAlignment = textAlignment,
            trailingIconAlignment = endIconAlignment,
            spacedBy = spaceBetween
        )
    }
}
