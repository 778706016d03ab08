/*
 * Copies the state with the new kpp text, flagged true only for exactly 9 characters of any kind.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeKppState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        kpp = TextFieldValue(
            newValue,
            newValue.length == 9
        )
    )
}
