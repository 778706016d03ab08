/*
 * Draws a full-width outlined card with rounded corners, holding one padded row: an optional
 * leading icon, a column with a title and optional subtitle and body text, and an optional
 * trailing icon. Each line of text goes through WBShimmerText with the same isLoading flag, so all
 * lines switch between loading and loaded together. Colors, typography and spacing come from the
 * WB theme locals and WBDimensions.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.ui.components.text.WBShimmerText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * trailingIcon defaults to an empty lambda, not null, so by default the row still ends with an
 * offset12 spacer; pass null to drop both the spacer and the slot.
 */
@Composable
fun WBCard(
    title: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    subtitle: String? = null,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = {}
) {
    // Every card color is transparent, so only the border is visible; each WBShimmerText sets its
    // own text color, so the transparent contentColor does not hide the text.
    val colors = CardDefaults.cardColors(
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    )

    Card(
        modifier = modifier
            .clip(RoundedCornerShape(WBDimensions.round16))
            .clickable(onClick)
            .fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round16),
        colors = colors,
        border = BorderStroke(WBDimensions.widthBorder1, LocalWBColors.current.icon.tertary)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WBDimensions.offset16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer sits inside let, so no gap is left when leadingIcon is null.
            leadingIcon?.let {
                it()
                Spacer(Modifier.width(WBDimensions.offset12))
            }

            // weight(1f) gives the column all the width left over after the icons, which pushes
            // the trailing icon to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WBShimmerText(
                    text = title,
                    isLoading = isLoading,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.capybara
                )
                // As with the icons, the offset4 gap is added only when the subtitle, or below it
                // the text, is present.
                subtitle?.let {
                    Spacer(Modifier.height(WBDimensions.offset4))
                    WBShimmerText(
                        text = it,
                        isLoading = isLoading,
                        color = LocalWBColors.current.text.secondary,
                        style = LocalWBTypography.current.horse
                    )
                }
                text?.let {
                    Spacer(Modifier.height(WBDimensions.offset4))
                    WBShimmerText(
                        text = it,
                        isLoading = isLoading,
                        color = LocalWBColors.current.text.secondary,
                        style = LocalWBTypography.current.puma
                    )
                }
            }

            trailingIcon?.let {
                Spacer(Modifier.width(WBDimensions.offset12))
                it()
            }
        }
    }
}
