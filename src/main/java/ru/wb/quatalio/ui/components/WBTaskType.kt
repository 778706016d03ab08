/*
 * Renders an accordion of task-type cards in which at most one type is expanded at a time.
 * WBTaskType keeps the expanded type in saveable state and hands each map entry to
 * TaskTypeItemCard together with a toggle callback. TaskTypeItemCard runs its colour and border
 * animations from one transition on the expanded flag, draws its header through Item and reveals
 * the entry's sub-items with AnimatedVisibility. Header clicks only change the local expansion
 * state, while sub-item clicks go straight to the caller's onClick.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringTaskType
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * showSelfSelection is read only by the default taskItems value, so it has no effect when a caller
 * passes its own map. Cards appear in map iteration order, which for mapOf is insertion order:
 * SC_SC, TO_WAREHOUSE, FROM_WAREHOUSE.
 */
@Composable
fun WBTaskType(
    taskType: TaskType,
    showSelfSelection: Boolean,
    onClick: (TaskTypeItem) -> Unit,
    modifier: Modifier = Modifier,
    taskItems: Map<TaskType, List<TaskTypeItem>> =
        mapOf(
            TaskType.SC_SC to
                if (showSelfSelection) {
                    // With self-selection on, the SC_SC card offers three items.
                    listOf(
                        TaskTypeItem.ScToScReadyTask,
                        TaskTypeItem.ScToScSelfSelection,
                        TaskTypeItem.ScToScTransportRequest,
                    )
                } else {
                    // With self-selection off, ScToScSelfSelection is dropped and two items
                    // remain.
                    listOf(
                        TaskTypeItem.ScToScReadyTask,
                        TaskTypeItem.ScToScTransportRequest,
                    )
                },
            TaskType.TO_WAREHOUSE to listOf(TaskTypeItem.ToWarehouseChooseWarehouseAndPickUpPoints),
            TaskType.FROM_WAREHOUSE to listOf(
                TaskTypeItem.FromWarehouseReadyTask,
                TaskTypeItem.FromWarehouseSelfSelection,
            ),
        ),
) {
    // The state is keyed on taskType, so a different taskType from the caller resets it and
    // expands that type. It is nullable so that every card can be collapsed at once.
    var expandedType by rememberSaveable(taskType) { mutableStateOf<TaskType?>(taskType) }
    // The negative spacing makes each card overlap the previous one by 28dp. That overlap covers
    // the 24dp spacer inside the previous card plus 4dp of its rounded bottom.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy((-28).dp),
    ) {
        // The index only serves to mark the last entry. Because a single expandedType is stored,
        // tapping a collapsed card expands it and collapses whichever was open, and tapping the
        // open card sets null.
        taskItems.entries.forEachIndexed { index, taskItem ->
            TaskTypeItemCard(
                title =
                    when (taskItem.key) {
                        // These whens have no else branch, so they compile only while their three
                        // cases cover TaskType; a new type needs a branch in all three.
                        TaskType.FROM_WAREHOUSE -> WBStringTaskType.FromWarehouseTitle().stringCompose()
                        TaskType.TO_WAREHOUSE -> WBStringTaskType.ToWarehouseTitle().stringCompose()
                        TaskType.SC_SC -> WBStringTaskType.ScToScTitle().stringCompose()
                    },
                subtitle =
                    when (taskItem.key) {
                        TaskType.FROM_WAREHOUSE -> WBStringTaskType.FromWarehouseSubtitle().stringCompose()
                        TaskType.TO_WAREHOUSE -> WBStringTaskType.ToWarehouseSubtitle().stringCompose()
                        TaskType.SC_SC -> WBStringTaskType.ScToScSubtitle().stringCompose()
                    },
                icon =
                    when (taskItem.key) {
                        TaskType.FROM_WAREHOUSE -> WBImages.STOCK
                        TaskType.TO_WAREHOUSE -> WBImages.OFFICE
                        TaskType.SC_SC -> WBImages.HOME_FILLED
                    },
                expanded = (expandedType == taskItem.key),
                onClick = {
                    expandedType = if (expandedType == taskItem.key) null else taskItem.key
                },
                onClickTaskItem = onClick,
                taskItems = taskItem.value,
                lastItem = (index == taskItems.size - 1),
            )
        }
    }
}

/**
 * One card holds a header row plus an animated list of its task items. It reports header taps
 * through onClick and item taps through onClickTaskItem.
 */
@Composable
private fun TaskTypeItemCard(
    title: String,
    subtitle: String,
    icon: WBImages,
    expanded: Boolean,
    onClick: () -> Unit,
    onClickTaskItem: (TaskTypeItem) -> Unit,
    taskItems: List<TaskTypeItem>,
    lastItem: Boolean,
) {
    // All four animations derive from this single transition, so they start and finish together
    // whenever expanded flips.
    val transition = updateTransition(targetState = expanded)
    val colorAnimation =
        transition.animateColor(label = "ColorAnimation") { expanded ->
            if (expanded) LocalWBColors.current.icon.contraste else LocalWBColors.current.chip.text.defaultOff
        }
    val colorTitleAnimation =
        transition.animateColor(label = "ColorAnimation") { expanded ->
            if (expanded) LocalWBColors.current.text.primary else LocalWBColors.current.chip.text.defaultOff
        }
    val colorContainerAnimation =
        transition.animateColor(label = "ColorAnimation") { expanded ->
            if (expanded) LocalWBColors.current.bg.ashToSmoke else LocalWBColors.current.button.secondary.bg.hover
        }
    // Despite its name, this animates the border width: 0dp when expanded and widthBorder1 when
    // collapsed.
    val colorBorderAnimation =
        transition.animateDp(label = "DpAnimation") { expanded ->
            if (expanded) 0.dp else WBDimensions.widthBorder1
        }

    // The border colour stays ashToSmoke, the same as the expanded container colour, so the border
    // shows only against the collapsed background.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(WBDimensions.round16),
        colors =
            CardDefaults.cardColors(
                containerColor = colorContainerAnimation.value,
            ),
        border =
            androidx.compose.foundation.BorderStroke(
                width = colorBorderAnimation.value,
                color = LocalWBColors.current.bg.ashToSmoke,
            ),
    ) {
        // The end icon switches between MINUS and PLUS immediately, without animating with the
        // colours.
        Item(
            startIcon = icon,
            startTint = colorAnimation.value,
            title = title,
            subtitle = subtitle,
            titleStyle = LocalWBTypography.current.pig,
            titleColor = colorTitleAnimation.value,
            subtitleColor = LocalWBColors.current.text.secondary,
            endIcon = if (expanded) WBImages.MINUS else WBImages.PLUS,
            endTint = LocalWBColors.current.icon.contraste,
        )
        // The sub-item list is composed only while visible or while its enter or exit animation
        // runs.
        AnimatedVisibility(
            visible = expanded,
        ) {
            TaskItemsList(
                taskItems = taskItems,
                onClickTaskItem = onClickTaskItem,
            )
        }
        // The spacer lengthens every card except the last so the next card can overlap it. The
        // last card skips it and keeps its normal bottom edge.
        if (!lastItem) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Header row with a tinted start icon, a title over a subtitle, and a tinted end icon.
 */
@Composable
private fun Item(
    startIcon: WBImages,
    startTint: Color,
    title: String,
    subtitle: String,
    titleStyle: TextStyle,
    titleColor: Color,
    subtitleColor: Color,
    endIcon: WBImages,
    endTint: Color,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = WBDimensions.offset16,
                    horizontal = WBDimensions.offset16,
                ),
        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset12),
        verticalAlignment = Alignment.Top,
    ) {
        WBImageCompose(
            startIcon,
            colorFilter = ColorFilter.tint(startTint),
        )
        // Weight 1f lets the text take all the width the two icons leave, which keeps the end icon
        // at the right edge.
        Column(
            modifier =
                Modifier
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = title,
                color = titleColor,
                style = titleStyle,
            )
            Text(
                text = subtitle,
                color = subtitleColor,
                style = LocalWBTypography.current.horse,
            )
        }
        // The end icon is centred vertically, while the start icon and the text stay top-aligned.
        WBImageCompose(
            endIcon,
            modifier = Modifier.align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(endTint),
        )
    }
}
