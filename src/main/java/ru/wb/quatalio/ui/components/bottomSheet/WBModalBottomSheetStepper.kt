/*
 * Shows a modal bottom sheet where the user picks a number of boxes or containers with a stepper
 * and confirms it. WBModalBottomSheetStepper passes the title, sheet state and dismiss callback to
 * WBModalBottomSheet, and places StepperBottomSheetContent inside it. The content keeps the chosen
 * count in remembered local state, starting from currentCount. It builds an error message from
 * that count against min and max. The same message flags the stepper and disables the confirm
 * button, so onClickAdd only gets a count that lies inside the range.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBPluralBasket
import ru.wb.quatalio.domain.res.WBStringBasket
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonBackground
import ru.wb.quatalio.ui.components.buttons.WBButtonContent
import ru.wb.quatalio.ui.components.buttons.WBButtonStyle
import ru.wb.quatalio.ui.components.regularComponents.CountBoxes
import ru.wb.quatalio.ui.components.regularComponents.GateNumber
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.components.textFields.WBStepper
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clearInputsFocus

/**
 * The default sheet state skips the partially expanded position, so the sheet opens fully expanded
 * unless the caller passes its own state.
 */
@Composable
fun WBModalBottomSheetStepper(
	taskType: TaskType,
	currentCount: Int?,
	max: Int,
	min: Int,
	onClickAdd: (count: Int) -> Unit,
	title: String,
	address: String,
	gate: String,
	showDragHandle: Boolean = false,
	availableBoxes: Int? = null,
	state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
	onDismiss: () -> Unit
) {
	WBModalBottomSheet(
		title = title,
		state = state,
		onDismiss = onDismiss
	) {
		// The arguments are positional, so their order must match the content's parameter list,
		// where availableBoxes comes before gate.
		StepperBottomSheetContent(
			taskType,
			currentCount,
			max,
			min,
			onClickAdd,
			address,
			availableBoxes,
			gate
		)
	}
}


@Composable
fun StepperBottomSheetContent(
	taskType: TaskType,
	currentCount: Int?,
	max: Int,
	min: Int,
	onClickAdd: (count: Int) -> Unit,
	address: String,
	availableBoxes: Int? = null,
	gate: String,
) {
	// remember has no key, so the count is seeded from currentCount only once; later changes to
	// currentCount do not reset what the user picked. Null means nothing is entered yet.
	var value by remember { mutableStateOf(currentCount) }
	
	// Текст ошибки, если значение вне [min, max]; без значения показывается подсказка по минимуму
	val errorText =
		when (taskType == TaskType.SC_SC) {
			// Only SC_SC tasks use the container wording; every other task type uses the box
			// wording.
			true -> WBPluralBasket.HowMuchContainersCanChoose()
			false -> WBPluralBasket.HowMuchBoxesCanChoose()
		}.let { plural ->
			value?.let {
				// With min 1 and max 10, a value of 5 yields an empty string and no error, 0
				// yields the minimum message built from 1, and 12 yields the maximum message built
				// from 10. A null value falls through to the minimum message, so an empty stepper
				// also counts as an error.
				when {
					it >= min && it <= max -> ""
					it < min -> pluralCompose(min, plural, min)
					it > max -> pluralCompose(max, plural, max)
					else -> ""
				}
			} ?: pluralCompose(min, plural, min)
		}
	
	Card(
		modifier = Modifier
			.padding(
				start = WBDimensions.offset16,
				bottom = WBDimensions.offset16,
				end = WBDimensions.offset16,
			)
			.clip(RoundedCornerShape(WBDimensions.round16))
			.fillMaxWidth()
			.clearInputsFocus(),
		shape = RoundedCornerShape(WBDimensions.round16),
		colors = CardDefaults.cardColors(
			containerColor = Color.Transparent
		),
		border = BorderStroke(
			width = WBDimensions.widthBorder1,
			color = LocalWBColors.current.icon.tertary
		),
	) {
		Column(
			modifier = Modifier
				.padding(WBDimensions.offset16)
		) {
			TextAddressOffice(address)
			Spacer(Modifier.height(WBDimensions.offset8))
			Row(verticalAlignment = Alignment.CenterVertically) {
				CountBoxes(taskType, availableBoxes)
				// The gap between the counter and the gate number is added only when
				// availableBoxes is non-null.
				availableBoxes?.let {
					Spacer(Modifier.width(WBDimensions.offset16))
				}
				GateNumber(gate)
			}
			Spacer(Modifier.height(WBDimensions.offset16))
			val wbStepperTooltip = stringCompose(when (taskType == TaskType.SC_SC) {
				true -> WBStringBasket.SelectedContainers()
				false -> WBStringBasket.SelectedBoxes()
			})
			// isError and the button's enabled flag both come from errorText, so they cannot
			// disagree.
			val isError = errorText.isNotEmpty()
			// Each stepper change writes back into value, which triggers recomposition and
			// recomputes errorText.
			WBStepper(
				currentCount = value,
				maxCount = max,
				minCount = min,
				onValueChange = { value = it },
				modifier = Modifier.fillMaxWidth(),
				label = wbStepperTooltip,
				isError = isError,
				errorText = errorText
			)
			Spacer(Modifier.height(WBDimensions.offset16))
			// The click only reports the count; it does not close the sheet, so dismissing is left
			// to the caller. The null check matters little in practice, because a null value
			// already disables the button.
			WBButton(
				onClick = {
					value?.let { onClickAdd(it) }
				},
				modifier = Modifier.fillMaxWidth(),
				text = stringCompose(WBStringDefault.Edit()),
				background = WBButtonBackground.FILL_PRIMARY,
				content = WBButtonContent.TEXT,
				style = WBButtonStyle.NORMAL_16,
				enabled = errorText.isEmpty()
			)
		}
	}
}
