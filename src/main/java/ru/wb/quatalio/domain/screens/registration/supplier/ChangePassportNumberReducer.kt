/*
 * Reducer that writes the passport number into the supplier registration state.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangePassportNumberReducer(
    private val newValue: String
) : suspend(RegistrationSupplierViewState) ->
RegistrationSupplierViewState {

    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // Valid only at exactly ten characters, with no digit check, so a nine-character input is
        // kept but marked invalid.
        return state.copy(
            passportNumber = TextFieldValue(value = newValue, isValid = newValue.length == 10)
        )
    }
}
