/*
 * Copies the state with the new passportIssueInstitution text, flagged true whenever it is
 * non-empty, so whitespace alone still counts.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal fun onChangeIssueInstitutionState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        passportIssueInstitution = TextFieldValue(
            newValue,
            newValue.isNotEmpty()
        )
    )
}
