/*
 * Copies the state with the new birth date string; unlike the other fields, no check result is
 * passed.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeBirthDateState(
    state: RegistrationSupplierViewState,
    dateString: String,
): RegistrationSupplierViewState {
    return state.copy(
        birthDate = TextFieldValue(
            dateString
        )
    )
}
