/*
 * Reducer that records the passport issuing subdivision code in the supplier registration state.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangePassportIssueSubdivisionReducer(
    private val newValue: String
) : suspend (RegistrationSupplierViewState) ->
RegistrationSupplierViewState {
    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // Validity is a pure length check: six characters pass, so "123456" is valid while "12345"
        // is stored but flagged invalid.
        return state.copy(
            passportIssueSubdivision = TextFieldValue(
                value = newValue,
                isValid = newValue.length == 6
            )
        )
    }
}
