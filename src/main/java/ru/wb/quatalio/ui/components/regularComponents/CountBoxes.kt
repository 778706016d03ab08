/*
 * Shows a count with a leading box icon, using plural wording chosen by task type, and draws
 * nothing when the count is null.
 */
package ru.wb.quatalio.ui.components.regularComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBDefaultPlural
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPlural
import ru.wb.quatalio.domain.res.WBPluralMapTask
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose

@Composable
fun CountBoxes(taskType: TaskType, count: Int?, modifier: Modifier = Modifier) {
    // A null count emits no composable at all, so the caller's modifier is not applied anywhere.
    if (count != null) {
        // This when has no else branch and is used as a value, so it must cover every TaskType
        // case; a new case will not compile until it is given a plural here.
        val plural: WBPlural = when (taskType) {
            TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE -> WBDefaultPlural.AvailableBoxes()
            TaskType.SC_SC -> WBPluralMapTask.Container()
        }
        val pluralText = pluralCompose(count, plural, count)
        WBTextIcon(
            text = pluralText,
            modifier = modifier,
            leadingIcon = WBImages.BOX,
            textStyle = LocalWBTypography.current.horse,
            textColor = LocalWBColors.current.text.primary,
            leadingIconTint = LocalWBColors.current.icon.secondary,
            leadingIconAlignment = Alignment.CenterVertically,
            spacedBy = WBDimensions.offset6
        )
    }
}
