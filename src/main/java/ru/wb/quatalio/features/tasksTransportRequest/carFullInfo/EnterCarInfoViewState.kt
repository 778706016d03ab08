/*
 * Immutable form state holding the plate number, cubature and keyboard type separately for a car
 * and an optional towed unit, plus the focused field and the action button state.
 */
package ru.wb.quatalio.features.tasksTransportRequest.carFullInfo

import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView

/**
 * Plate text defaults to each unit's template, so passing only a plate type still gives the
 * matching template.
 */
data class EnterCarInfoViewState(
    val carTypeNumber: PlateNumber = PlateNumber.RUSSIA,
    val towedTypeNumber: PlateNumber = PlateNumber.RUSSIA_TOWED,
    val plateNumberCar: CharSequence = carTypeNumber.plateNumberTemplate,
    val plateNumberTowed: CharSequence = towedTypeNumber.plateNumberTemplate,
    val currentInputNumberCar: String = "",
    val currentInputNumberTowed: String = "",

    val cubatureCar: Int = 0,
    val cubatureTowed: Int = 0,

    val typeKeyboardCar: CustomKeyboardView.Type = CustomKeyboardView.Type.LETTER,
    val typeKeyboardTowed: CustomKeyboardView.Type = CustomKeyboardView.Type.LETTER,

    val inputField: InputNumberFiled = InputNumberFiled.CAR,

    val stateActionButton: ProgressButton.State = ProgressButton.State.Disable,

    val isHaveTowed: Boolean = false,
)
