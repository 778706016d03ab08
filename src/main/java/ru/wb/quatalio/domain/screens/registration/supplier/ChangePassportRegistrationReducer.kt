/*
 * Reducer that stores the passport registration address text in the supplier registration state.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangePassportRegistrationReducer(
    private val newValue: String
) : suspend (RegistrationSupplierViewState) ->
RegistrationSupplierViewState {
    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // Only emptiness is checked, so even a single space counts as a valid address.
        val isValid = newValue.isNotEmpty()

        // TextFieldValue gets its arguments by position here, unlike the named arguments in the
        // sibling reducers.
        return state.copy(
            passportRegistration = TextFieldValue(
                newValue,
                isValid
            )
        )
    }
}
