/*
 * State of the car number input: submit starts disabled, the text empty and progress off.
 */
package ru.wb.quatalio.domain.screens.basket.inputCarNumber

import ru.wb.quatalio.domain.screens.base.ViewState

data class InputCarNumberViewState(
    val enabledSubmit: Boolean = false,
    val number: String = "",
    val progress: Boolean = false,
): ViewState
