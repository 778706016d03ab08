/*
 * Draws an informational alert as a rounded card in the design system's info colours. Inside, a
 * row holds a tinted info icon, a column with the title above the subtitle, and an optional
 * trailing composable supplied by the caller.
 */
package ru.wb.quatalio.ui.screens.registration.commonComponentsForRegistration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem

/**
 * Only the outer Card receives the caller's modifier. The inner padding, spacing and colours are
 * fixed here.
 */
@Composable
fun AlertCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    trailingIcon: @Composable (() -> Unit)? = null,
){

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(WBDimensions.round16),
        colors = CardDefaults.cardColors(
            containerColor = LocalDesignSystem.current.colors.alertBgInfo,
        ),
    ) {
        // Top alignment keeps the icon level with the title's first line when the subtitle wraps
        // onto several lines.
        Row(
            modifier = Modifier
                .padding(WBDimensions.offset8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            WBImageCompose(
                image = WBImages.INFO,
                colorFilter = ColorFilter.tint(color = LocalDesignSystem.current.colors.iconPrimary),
            )
            Spacer(modifier = Modifier.width(WBDimensions.offset8))
            // In a Row, weighted children are measured after unweighted ones. The icon and
            // trailingIcon therefore keep their natural widths, and this column takes whatever
            // width is left, pushing trailingIcon to the right edge.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and subtitle share colour and left alignment but differ in typography,
                // using buffalo for the title and horse for the subtitle.
                WBText(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = LocalDesignSystem.current.colors.alertContentInfo,
                    textAlign = TextAlign.Left,
                    style = LocalWBTypography.current.buffalo
                )
                Spacer(modifier = Modifier.height(WBDimensions.offset8))
                WBText(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = LocalDesignSystem.current.colors.alertContentInfo,
                    textAlign = TextAlign.Left,
                    style = LocalWBTypography.current.horse
                )
            }
            // When trailingIcon is null nothing is drawn and no spacer is added, so the text
            // column runs to the card's right padding.
            trailingIcon?.invoke()
        }
    }
}
