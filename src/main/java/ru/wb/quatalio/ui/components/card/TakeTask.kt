/*
 * Renders two bottom-sheet bodies in which the user picks how many of a task's boxes to add as a
 * target, or changes or removes an existing target. Both put office info in an outline card and
 * then branch on task type. FROM_WAREHOUSE and SC_SC get a stepper whose saved state starts at the
 * reserved count, while TO_WAREHOUSE works on the whole box count with no stepper. The chosen
 * number leaves only through the callback passed in, and the stepper state is keyed on
 * reservedBoxes, so a new reserved value resets it.
 */
package ru.wb.quatalio.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.text.TextOfficeInfo
import ru.wb.quatalio.ui.components.textFields.WBStepper
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Add sheet: the caller receives the chosen box count through onClickAddTarget and decides what
 * adding means.
 */
@Composable
fun AddTargetBottomSheetContent(
    taskType: TaskType,
    address: String,
    boxesCount: Int?,
    gate: String,
    reservedBoxes: Int,
    onClickAddTarget: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WBOutlineCard {
            TextOfficeInfo(taskType, address, boxesCount, gate)
            Spacer(modifier = Modifier.height(WBDimensions.offset16))
            when (taskType) {
                TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> {
                    val stepperCountReserved =
                        rememberSaveable(reservedBoxes) {
                            mutableStateOf<Int?>(
                                if (reservedBoxes > 0) {
                                    reservedBoxes
                                } else {
                                    1
                                }
                            )
                        }
                    WBStepper(
                        modifier = Modifier.fillMaxWidth(),
                        currentCount = stepperCountReserved.value,
                        maxCount = boxesCount ?: 1,
                        minCount = 1,
                        onValueChange = { value -> stepperCountReserved.value = value },
                    )
                    Spacer(modifier = Modifier.height(WBDimensions.offset16))
                    WBButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringCompose(WBStringDefault.AddToBasket()),
                        onClick = {
                            stepperCountReserved.value?.let { reserved ->
                                onClickAddTarget(reserved)
                            }
                        },
                        enabled =
                            stepperCountReserved.value?.let { stepperValue ->
                                stepperValue > 0 && stepperValue <= (boxesCount ?: 1) && stepperValue != reservedBoxes
                            } ?: false,
                    )
                }
                // The whole box count is sent as is, and the button stays disabled until that
                // count is known.
                TaskType.TO_WAREHOUSE -> {
                    WBButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringCompose(WBStringDefault.AddToBasket()),
                        onClick = {
                            boxesCount?.let { count ->
                                onClickAddTarget(count)
                            }
                        },
                        enabled = boxesCount != null,
                    )
                }
            }
        }
    }
}

/**
 * Change sheet: the same stepper logic as the add sheet, plus a delete action that reports no
 * count.
 */
@Composable
fun ChangeTargetBottomSheetContent(
    taskType: TaskType,
    address: String,
    boxesCount: Int?,
    gate: String,
    reservedBoxes: Int,
    onClickChangeTarget: (Int) -> Unit,
    onClickRemoveTarget: () -> Unit
) {
    Column(
        modifier = Modifier.padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WBOutlineCard {
            TextOfficeInfo(taskType, address, boxesCount, gate)
            Spacer(modifier = Modifier.height(WBDimensions.offset16))
            when (taskType) {
                TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> {
                    val stepperCountReserved =
                        rememberSaveable(reservedBoxes) {
                            // Uses the same start rule as the add sheet: the reserved count when
                            // positive, otherwise 1.
                            mutableStateOf<Int?>(if (reservedBoxes > 0) reservedBoxes else 1)
                        }
                    WBStepper(
                        modifier = Modifier.fillMaxWidth(),
                        currentCount = stepperCountReserved.value,
                        maxCount = boxesCount ?: 1,
                        minCount = 1,
                        onValueChange = { value -> stepperCountReserved.value = value },
                    )
                    Spacer(modifier = Modifier.height(WBDimensions.offset16))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Delete has no enabled condition here and calls onClickRemoveTarget
                        // directly; the empty PaddingValues removes the button's inner padding.
                        WBButton(
                            onClick = onClickRemoveTarget,
                            type = WBButtonType.SecondaryDanger,
                            contentPadding = PaddingValues(),
                            text = stringCompose(WBStringDefault.Delete()),
                        )
                        WBButton(
                            modifier = Modifier.weight(1f),
                            text = stringCompose(WBStringDefault.Edit()),
                            onClick = {
                                stepperCountReserved.value?.let { reserved ->
                                    onClickChangeTarget(reserved)
                                }
                            },
                            enabled =
                                stepperCountReserved.value?.let { stepperValue ->
                                    stepperValue > 0 && stepperValue <= (boxesCount ?: 1) && stepperValue != reservedBoxes
                                } ?: false,
                        )
                    }
                }
                TaskType.TO_WAREHOUSE -> {
                    // For TO_WAREHOUSE the sheet offers only removal, enabled only when a box
                    // count is known.
                    WBButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringCompose(WBStringDefault.Delete()),
                        onClick = onClickRemoveTarget,
                        enabled = boxesCount != null,
                    )
                }
            }
        }
    }
}
