package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * The choices of an opened task type card (WBTaskType): one row a choice, its icon, title and
 * subtitle; a tap hands the choice to [onClickTaskItem].
 */
@Composable
fun TaskItemsList(
    taskItems: List<TaskTypeItem>,
    onClickTaskItem: (TaskTypeItem) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
    ) {
        taskItems.forEach { item ->
            WBTextIcon(
                text = stringCompose(item.title),
                modifier = Modifier.fillMaxWidth().clickable { onClickTaskItem(item) },
                text2 = stringCompose(item.subtitle),
                leadingIcon = item.icon,
            )
        }
    }
}
