/*
 * Shows a snackbar anchored to the top of the screen in a popup. It is a rounded row with an
 * optional success icon, a title with an optional subtitle, and an optional action button. Colors
 * come from LocalDesignSystem and text styles from LocalWBTypography, both read during
 * composition. The snackbar stays visible while this composable is in composition, and no code
 * here hides it.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import ru.wb.quatalio.domain.entities.SnackBarAction
import ru.wb.quatalio.domain.entities.SnackBarIcon
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem

/**
 * The default modifier fills the width and adds side and top margins. A caller-supplied modifier
 * replaces all of that, so it must set its own width and margins. The background and inner padding
 * below are always appended to whichever modifier arrives.
 */
@Composable
fun WBIconSnackBar(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = WBDimensions.offset12,
            top = WBDimensions.offset64,
            end = WBDimensions.offset12,
            bottom = 0.dp
        ),
    title: String,
    subtitle: String = "",
    icon: SnackBarIcon? = null,
    action: SnackBarAction? = null
) {
    // Popup draws in its own layer above the screen content, and TopCenter pins it to the top
    // edge, so the modifier's top padding sets the gap below that edge.
    Popup(
        alignment = Alignment.TopCenter
    ) {
        // The background comes before the inner padding, so the rounded colored shape also covers
        // the padded area around the content.
        Row(
            modifier = modifier.background(
                color = LocalDesignSystem.current.colors.snackBarBg,
                shape = RoundedCornerShape(WBDimensions.largeRoundComponents)
            ).padding(
                horizontal = WBDimensions.offset16,
                vertical = WBDimensions.offset12
            ),
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only SUCCESS draws an icon; null or any other SnackBarIcon value leaves the text at
            // the row's start.
            if (icon == SnackBarIcon.SUCCESS) {
                WBImageCompose(
                    image = WBImages.SUCCESS,
                    modifier = Modifier.size(WBDimensions.normalIcon),
                    colorFilter = ColorFilter.tint(LocalDesignSystem.current.colors.snackBarIconSuccess)
                )
            }
            // Weight 1f gives the text column whatever width the icon and button leave, so long
            // titles wrap instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = LocalDesignSystem.current.colors.snackBarText,
                    style = LocalWBTypography.current.horse
                )
                // The default empty subtitle skips the second Text entirely, so a title-only
                // snackbar stays one line tall.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        color = LocalDesignSystem.current.colors.snackBarText,
                        style = LocalWBTypography.current.puma
                    )
                }
            }
            // The button only forwards the click to action.onClick; it does not dismiss the
            // snackbar itself.
            if (action != null) {
                Button(
                    onClick = { action.onClick.invoke() },
                    modifier = Modifier
                        .height(height = WBButtonHeight.SMALL.height),
                    shape = RoundedCornerShape(WBDimensions.round12),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = LocalDesignSystem.current.colors.snackBarButtonBg
                    ),
                    elevation = null,
                    contentPadding = PaddingValues(
                        horizontal = WBDimensions.offset16,
                        vertical = WBDimensions.offset8
                    )
                ) {
                    Text(
                        text = action.title,
                        color = LocalDesignSystem.current.colors.snackBarButtonText,
                        style = LocalWBTypography.current.buffalo
                    )
                }
            }
        }
    }
}
