/*
 * Draws a full-width warning card: a rounded box in the theme's warning background, holding an
 * icon beside a title and subtitle. Colors and text styles are read from composition locals, so
 * the card follows whatever theme is current.
 */
package ru.wb.quatalio.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WarningCard(
    title: String,
    subtitle: String,
    images: WBImages = WBImages.INFO,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first in the chain. Padding is applied after background, so the
    // colored shape also covers the 8-unit inner margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalWBColors.current.alert.bg.warning,
                shape = RoundedCornerShape(size = WBDimensions.round16)
            )
            .padding(WBDimensions.offset8)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Whichever image is passed, it is tinted with the warning icon color.
            WBImageCompose(
                image = images,
                colorFilter = ColorFilter.tint(color = LocalWBColors.current.icon.warning)
            )

            // The start padding spaces the text from the icon. fillMaxWidth here takes only the
            // width left after the icon.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = WBDimensions.offset8)
            ) {
                WBText(
                    text = title,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.buffalo
                )
                // The subtitle uses the same color as the title and differs only in text style.
                WBText(
                    text = subtitle,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.horse
                )
            }
        }
    }
}
