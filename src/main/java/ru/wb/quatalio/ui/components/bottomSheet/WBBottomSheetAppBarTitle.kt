/*
 * Draws a bottom-sheet header: a centred drag handle between two equal gaps, then a panel with
 * rounded top corners that holds an optional title and subtitle. The first overload takes an
 * optional composable slot, which is drawn in the panel's top-end corner on top of the text
 * column. The second overload fills that slot with a close icon button wired to the given
 * callback.
 */
package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.designSystem.LocalDesignSystem
import ru.wb.quatalio.utils.clearInputsFocus

/**
 * Any argument may be null, and each null part is left out, so calling with no arguments still
 * draws the handle and an empty panel.
 */
@Composable
fun WBBottomSheetAppBarTitle(
    title: String? = null,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Stretches to full width so the handle can centre itself and the panel can span the sheet.
    Column(
        modifier = Modifier.fillMaxWidth().clearInputsFocus(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same gap sits above and below the handle, so it appears vertically centred in the
        // strip above the panel.
        Spacer(modifier = Modifier.height(WBDimensions.offset6))
        // Drag handle
        Spacer(
            modifier = Modifier
                .size(WBDimensions.smallWidthComponents, 5.dp)
                .clip(CircleShape)
                .background(LocalDesignSystem.current.colors.iconTertiary)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(WBDimensions.offset6))
        // The height is held between 60 and 86 dp, so the panel keeps a minimum size when both
        // texts are absent and the text column cannot push it taller.
        Box(
            Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = WBDimensions.round24,
                        topEnd = WBDimensions.round24
                    )
                )
                .fillMaxWidth()
                .background(
                    color = LocalDesignSystem.current.colors.bgAirToCoal
                )
                .heightIn(min = 60.dp, max = 86.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The end padding keeps the text out of the corner where the slot content is drawn,
            // because that content is not laid out beside the text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = WBDimensions.offset16,
                        top = WBDimensions.offset12,
                        end = WBDimensions.height44
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line, so a long title is cut off rather than growing
                // the panel.
                title?.let {
                    WBText(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalDesignSystem.current.colors.textPrimary,
                        style = LocalWBTypography.current.hippo,
                        maxLines = 1
                    )
                }
                // The subtitle may take up to two lines, and it stacks directly under the title,
                // or at the top when there is no title.
                subtitle?.let {
                    WBText(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalDesignSystem.current.colors.textSecondary,
                        style = LocalWBTypography.current.puma,
                        maxLines = 2

                    )
                }
            }
            // This is drawn after the text column, so within the Box it sits above the text at the
            // top-end alignment.
            content?.invoke()
        }
    }
}

/**
 * The callback is required here, so this overload always shows a close button.
 */
@Composable
fun WBBottomSheetAppBarTitle(
    title: String? = null,
    subtitle: String? = null,
    onClickClose: () -> Unit
) {
    // The button is sized to the normal component height and placed in the other overload's
    // content slot.
    WBBottomSheetAppBarTitle(title = title, subtitle = subtitle, content = {
        WBButtonIcon(
            onClick = onClickClose,
            modifier = Modifier
                .size(size = WBDimensions.normalHeightComponents),
            icon = WBImages.CLOSE,
            colors = WBButtonIconColors.SECONDARY
        )
    })
}
