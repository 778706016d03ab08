/*
 * Copies the state with new bic text, flagged true only when its length is exactly 9 characters.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeBicState(
    state: RegistrationSupplierViewState,
    newValue: String,
): RegistrationSupplierViewState {
    return state.copy(
        bic = TextFieldValue(
            newValue,
            newValue.length == 9
        )
    )
}
