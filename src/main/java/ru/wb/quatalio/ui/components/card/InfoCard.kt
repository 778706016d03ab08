/*
 * Draws an informational card: a full-width box with the info alert background and 16-radius
 * rounded corners, holding a tinted icon followed by text. Two overloads share the same frame and
 * icon. The first shows one title line. The second stacks a title and a subtitle in different text
 * styles. Colors and typography are read from the theme composition locals at composition time.
 */
package ru.wb.quatalio.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Single-line variant. A call with one string resolves here, because the other overload also
 * requires a subtitle.
 */
@Composable
fun InfoCard(
    title: String,
    images: WBImages = WBImages.INFORMATION,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then full width. Background comes before padding, so
    // the colored shape covers the whole box while the 8 padding only insets the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalWBColors.current.alert.bg.info,
                shape = RoundedCornerShape(WBDimensions.round16)
            )
            .padding(WBDimensions.offset8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The tint replaces the image's own colors with the theme's primary icon color, so any
            // WBImages value renders in one color.
            WBImageCompose(
                image = images,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary)
            )

            // The start padding is the gap between the icon and the text.
            WBText(
                text = title,
                modifier = Modifier.padding(start = WBDimensions.offset8),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.buffalo
            )
        }
    }
}

@Composable
fun InfoCard(
    title: String,
    subtitle: String,
    images: WBImages = WBImages.INFORMATION,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalWBColors.current.alert.bg.info,
                shape = RoundedCornerShape(WBDimensions.round16)
            )
            .padding(WBDimensions.offset8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WBImageCompose(
                image = images,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary)
            )

            // The indent sits on the column, so the title and subtitle share one left edge. The
            // column takes the width left after the icon.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = WBDimensions.offset8),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WBText(
                    text = title,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.buffalo
                )

                // Same color as the title; only the horse style sets the subtitle apart from the
                // buffalo title.
                WBText(
                    text = subtitle,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.horse
                )
            }
        }
    }
}
