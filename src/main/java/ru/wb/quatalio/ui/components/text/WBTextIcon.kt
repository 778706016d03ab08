/*
 * Lays out a main text, with an optional second text beneath it, in one row between an optional
 * leading and trailing tinted icon. Each optional piece is placed only when its argument is
 * non-null, and each child sets its own vertical alignment within the row.
 */
package ru.wb.quatalio.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Styles and colors default to the theme's composition locals at the call site, and Int.MAX_VALUE
 * max lines leaves text unlimited.
 */
@Composable
fun WBTextIcon(
    text: String,
    modifier: Modifier = Modifier,
    text2: String? = null,
    leadingIcon: WBImages? = null,
    trailingIcon: WBImages? = null,
    textStyle: TextStyle = LocalWBTypography.current.miniPig,
    textColor: Color = LocalWBColors.current.text.primary,
    textMaxLines: Int = Int.MAX_VALUE,
    text2Style: TextStyle = LocalWBTypography.current.puma,
    text2Color: Color = LocalWBColors.current.text.secondary,
    text2MaxLines: Int = Int.MAX_VALUE,
    leadingIconTint: Color = LocalWBColors.current.icon.contraste,
    trailingIconTint: Color = LocalWBColors.current.icon.contraste,
    leadingIconAlignment: Alignment.Vertical = Alignment.Top,
    textAlignment: Alignment.Vertical = Alignment.Top,
    trailingIconAlignment: Alignment.Vertical = Alignment.CenterVertically,
    spacedBy: Dp = WBDimensions.offset8
) {
    // spacedBy adds the gap only between present children, so with both icons and 8 dp there are
    // two 8 dp gaps, and with no icons none; each child overrides the row's Top alignment with its
    // own Modifier.align.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacedBy),
        verticalAlignment = Alignment.Top
    ) {
        leadingIcon?.let {
            WBImageCompose(
                image = it,
                colorFilter = ColorFilter.tint(leadingIconTint),
                modifier = Modifier.align(leadingIconAlignment)
            )
        }

        // Stacks the main text above the optional second text with no gap between them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.align(textAlignment)
        ) {
            WBText(
                text = text,
                style = textStyle,
                color = textColor,
                maxLines = textMaxLines
            )

            text2?.let {
                WBText(
                    text = it,
                    style = text2Style,
                    color = text2Color,
                    maxLines = text2MaxLines
                )
            }
        }

        // By default this icon is centered vertically, while the leading icon and the text column
        // default to Top.
        trailingIcon?.let {
            WBImageCompose(
                image = it,
                colorFilter = ColorFilter.tint(trailingIconTint),
                modifier = Modifier.align(trailingIconAlignment)
            )
        }
    }
}
