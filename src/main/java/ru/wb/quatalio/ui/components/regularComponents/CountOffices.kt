/*
 * Shows an office icon beside a count text worded by task type, and shows nothing while the count
 * is unknown; icon, typography, colours and spacing come from the WB theme, matching the other
 * icon-text rows.
 */
package ru.wb.quatalio.ui.components.regularComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPluralBasket
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose

@Composable
fun CountOffices(
    taskType: TaskType,
    count: Int?,
    modifier: Modifier = Modifier,
) {
    // A null count emits no composable, so callers need not check for it themselves.
    if (count != null) {
        WBTextIcon(
            text = when (taskType) {
                TaskType.FROM_WAREHOUSE,
                TaskType.TO_WAREHOUSE,
                -> stringCompose(WBStringDefault.CountPVZ(), count)

                // The first count picks the plural form and the second fills the format slot.
                TaskType.SC_SC -> pluralCompose(count, WBPluralBasket.SelectedWarehouses(), count)
            },
            modifier = modifier,
            leadingIcon = WBImages.OFFICE,
            textStyle = LocalWBTypography.current.horse,
            textColor = LocalWBColors.current.text.primary,
            leadingIconTint = LocalWBColors.current.icon.secondary,
            leadingIconAlignment = Alignment.CenterVertically,
            spacedBy = WBDimensions.offset6,
        )
    }
}
