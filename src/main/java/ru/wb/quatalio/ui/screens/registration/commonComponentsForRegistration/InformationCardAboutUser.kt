/*
 * Renders a full-width rounded card with a circular profile icon on the left and a title above a
 * subtitle on the right. The Card holds a Row with three parts: the icon box, a fixed spacer and a
 * text Column. Colors and text styles are read from the current LocalWBColors and
 * LocalWBTypography values at composition time.
 */
package ru.wb.quatalio.ui.screens.registration.commonComponentsForRegistration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Only the title style can be overridden; its default is the capybara style, while the subtitle is
 * always drawn with the horse style and the secondary text color.
 */
@Composable
fun InformationCardAboutUser(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = LocalWBTypography.current.capybara,
    subtitle: String
) {
    // The caller's modifier comes first and fillMaxWidth is appended to it, so the card always
    // takes the full available width.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round16),
        colors = CardDefaults.cardColors(
            containerColor = LocalWBColors.current.bg.ashToCoal
        )
    ) {
        Row(
            modifier = Modifier.padding(all = WBDimensions.offset16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The box is clipped to a circle before the background is drawn, so the background
            // fills only the circle and not a square.
            Box(
                modifier = Modifier
                    .size(WBDimensions.iconSize48)
                    .clip(CircleShape)
                    .background(
                        color = LocalWBColors.current.bg.level1Base,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding shrinks the image inside the circular box, and the tint draws every
                // visible pixel of the image in the icon contraste color.
                WBImageCompose(
                    image = WBImages.PROFILE_IMAGE_V2,
                    modifier = Modifier
                        .padding(WBDimensions.offset12),
                    colorFilter = ColorFilter.tint(color = LocalWBColors.current.icon.contraste)
                )
            }
            Spacer(modifier = Modifier.width(WBDimensions.offset16))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                WBText(
                    text = title,
                    color = LocalWBColors.current.text.primary,
                    style = titleStyle
                )
                // The small gap between title and subtitle keeps the two lines from touching.
                Spacer(modifier = Modifier.height(WBDimensions.offset2))
                WBText(
                    text = subtitle,
                    color = LocalWBColors.current.text.secondary,
                    style = LocalWBTypography.current.horse
                )


            }
        }

    }
}
