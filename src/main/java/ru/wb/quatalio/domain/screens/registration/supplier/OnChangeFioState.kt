/*
 * Copies the state with the new fio text, whose flag is false only for an empty string.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeFioState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        fio = TextFieldValue(
            newValue,
            newValue.isNotEmpty()
        )
    )
}
