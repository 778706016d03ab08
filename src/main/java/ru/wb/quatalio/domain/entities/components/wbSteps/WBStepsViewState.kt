/*
 * State of a steps component, whose defaults are step 1 of 3, with an empty title and the
 * next-step button hidden.
 */
package ru.wb.quatalio.domain.entities.components.wbSteps

import ru.wb.quatalio.domain.screens.base.ViewState

data class WBStepsViewState(
    val stepsCount: Int = 3,
    val currentStep: Int = 1,
    val title: String = "",
    val isShowNextStepButton: Boolean = false
) : ViewState
