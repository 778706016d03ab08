/*
 * Reducer that puts the chosen passport issue date into the supplier registration state.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangePassportDateReducer(private val date: String) :
    suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {

    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // The date text is not parsed here; any non-empty string counts as valid, and only an
        // empty one is flagged invalid.
        return state.copy(
            passportDate = TextFieldValue(
                value = date,
                isValid = date.isNotEmpty()
            )
        )
    }
}
