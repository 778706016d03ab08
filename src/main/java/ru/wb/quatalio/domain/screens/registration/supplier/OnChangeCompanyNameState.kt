/*
 * Copies the state with the new company name, flagged true for any non-empty text and false for an
 * empty string.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeCompanyNameState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        companyName = TextFieldValue(
            newValue,
            newValue.isNotEmpty()
        )
    )
}
