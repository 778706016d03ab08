/*
 * Actions from the car number input: a confirm-button press, or a text change that carries the
 * entered string.
 */
package ru.wb.quatalio.domain.screens.basket.inputCarNumber

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class InputCarNumberViewIntent: ViewIntent() {
    data object OnClickConfirmButton : InputCarNumberViewIntent()
    data class OnValueChange(val value: String) : InputCarNumberViewIntent()
}
