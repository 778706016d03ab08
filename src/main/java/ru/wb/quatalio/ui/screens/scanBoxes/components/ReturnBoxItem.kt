/*
 * Renders one return box as an outlined card holding a row: a box icon in the secondary icon
 * color, the box's transfer id above its date-time, and a status icon at the end. The box status
 * is mapped once through toUI, and that pair sets both the card color and the status icon.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.scanBoxes.base.BoxViewState
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.card.WBOutlineCard
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.screens.scanBoxes.utils.toUI
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.theme.LocalWBTypography

@Composable
fun ReturnBoxItem(
    box: BoxViewState,
) {
    // The pair's first element is the status image and its second the color shared by the card and
    // the status icon, so the two always match.
    val status = box.status.toUI()
    WBOutlineCard(
        modifier = Modifier.padding(horizontal = WBDimensions.offset16),
        color = status.second,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            verticalAlignment = Alignment.Top,
        ) {
            WBImageCompose(
                image = WBImages.BOX,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary),
            )

            // A weight of 1f gives the text column all width left between the icons, keeping the
            // status icon at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                WBText(
                    text = box.transferId.toString(),
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.lion,
                )

                Spacer(modifier = Modifier.height(WBDimensions.offset4))

                // The date-time is shown exactly as the view state holds it.
                WBText(
                    text = box.dateTime,
                    color = LocalWBColors.current.text.primary,
                    style = LocalWBTypography.current.puma,
                )
            }

            WBImageCompose(
                image = status.first,
                colorFilter = ColorFilter.tint(status.second),
            )
        }
    }
}
