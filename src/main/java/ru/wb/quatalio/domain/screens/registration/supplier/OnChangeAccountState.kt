/*
 * Copies the state with new account text, flagged true only at exactly 20 characters, so 19 or 21
 * give false.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeAccountState(
    state: RegistrationSupplierViewState,
    newValue: String,
): RegistrationSupplierViewState {
    return state.copy(
        account = TextFieldValue(
            newValue,
            newValue.length == 20
        )
    )
}
