/*
 * Stateless composables that render the address, counters and action buttons for warehouse and
 * office targets of a task. Each one takes ready-made values and callbacks from its caller and
 * only lays them out with shared theme values (colors, typography, dimensions) read from the
 * composition locals. The task type passed in selects the wording of counters inside CountBoxes
 * and CountOffices, and chooses which buttons ActionOfficeInfo shows. No state is kept here, so
 * recomposition depends only on the arguments.
 */
package ru.wb.quatalio.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPluralBasket
import ru.wb.quatalio.domain.res.WBPluralMapTask
import ru.wb.quatalio.domain.res.WBStringMapTask
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.regularComponents.CountBoxes
import ru.wb.quatalio.ui.components.regularComponents.CountOffices
import ru.wb.quatalio.ui.components.regularComponents.GateNumber
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Single line of the warehouse address with the stock icon, drawn through WBTextIcon. The caller's
 * modifier goes to WBTextIcon. When description is null, it is passed on as text2 unchanged, so
 * any second line depends on how WBTextIcon treats a null text2.
 */
@Composable
fun TextAddressWarehouse(
    address: String,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    WBTextIcon(
        modifier = modifier,
        text2Color = LocalWBColors.current.text.secondary,
        leadingIcon = WBImages.STOCK,
        textStyle = LocalWBTypography.current.crocodile,
        text = address,
        text2 = description,
        text2Style = LocalWBTypography.current.horse,
        spacedBy = WBDimensions.offset12,
    )
}

/**
 * Office block: the address on top, then a row with the box counter and the gate number side by
 * side. A null boxCount is forwarded to CountBoxes as is.
 */
@Composable
fun TextOfficeInfo(
    taskType: TaskType,
    address: String,
    boxCount: Int?,
    gate: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
        horizontalAlignment = Alignment.Start,
    ) {
        TextAddressOffice(
            address = address,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
            verticalAlignment = Alignment.Top,
        ) {
            // The top padding here adds to the column's offset8 spacing, so the counters sit
            // offset8 + offset8 below the address. Keep it matched with GateNumber's padding so
            // both items stay aligned at the top.
            CountBoxes(
                taskType = taskType,
                count = boxCount,
                modifier = Modifier.padding(top = WBDimensions.offset8),
            )
            GateNumber(
                number = gate,
                modifier = Modifier.padding(top = WBDimensions.offset8),
            )
        }
    }
}

/**
 * Buttons for an office target, chosen by task type. TO_WAREHOUSE gets a single full-width delete
 * button. FROM_WAREHOUSE and SC_SC get an icon-only delete button next to a wide button for
 * changing the target. The count argument is read only in that second branch.
 */
@Composable
fun ActionOfficeInfo(
    taskType: TaskType,
    count: Int,
    onClickRemoveTarget: () -> Unit,
    onClickChangeTarget: () -> Unit,
) {
    when (taskType) {
        TaskType.TO_WAREHOUSE ->
            WBButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringCompose(WBStringMapTask.Delete()),
                onClick = onClickRemoveTarget,
                type = WBButtonType.TertiaryDanger,
                height = WBButtonHeight.SMALL,
            )
        TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
                verticalAlignment = Alignment.Top,
            ) {
                // Fixed 40dp width with zero content padding, so the delete icon fills the
                // square-ish button and is not squeezed by the default padding.
                WBButton(
                    modifier =
                        Modifier
                            .size(width = 40.dp, height = WBDimensions.heightComponent36),
                    onClick = onClickRemoveTarget,
                    type = WBButtonType.SecondaryDanger,
                    contentPadding = PaddingValues(0.dp),
                    shape = RoundedCornerShape(WBDimensions.round12),
                    icon = WBImages.DELETE,
                )
                // weight(1f) gives this button all row width left after the 40dp delete button and
                // the offset16 gap. The clip uses the same round12 shape as the delete button.
                WBButton(
                    modifier =
                        Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(WBDimensions.round12)),
                    text =
                        if (taskType == TaskType.SC_SC) {
                            pluralCompose(count, WBPluralMapTask.SelectedContainer(), count)
                        } else {
                            pluralCompose(count, WBPluralBasket.SelectedBox(), count)
                        },
                    onClick = onClickChangeTarget,
                    type = WBButtonType.SecondaryViolet,
                    icon = WBImages.PENCIL,
                    height = WBButtonHeight.SMALL,
                )
            }
        }
    }
}

/**
 * Warehouse block: the address with a top-aligned stock icon, then a row with the box and office
 * counters. Null counts are forwarded unchanged.
 */
@Composable
fun TextWarehouseInfo(
    taskType: TaskType,
    address: String,
    boxCount: Int?,
    officeCount: Int?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WBTextIcon(
            textColor = LocalWBColors.current.text.primary,
            leadingIcon = WBImages.STOCK,
            textStyle = LocalWBTypography.current.buffalo,
            leadingIconTint = LocalWBColors.current.icon.secondary,
            text = address,
            leadingIconAlignment = Alignment.Top,
            spacedBy = WBDimensions.offset6,
        )
        // The column uses Arrangement.Top, which adds no gaps, so this Spacer is the only space
        // between the address and the counters.
        Spacer(modifier = Modifier.height(WBDimensions.offset8))
        Row(
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
            verticalAlignment = Alignment.Top,
        ) {
            CountBoxes(
                taskType = taskType,
                count = boxCount,
            )
            CountOffices(
                taskType = taskType,
                count = officeCount,
            )
        }
    }
}
