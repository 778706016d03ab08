/*
 * Reducer that replaces the OKOPF field of the supplier registration state with the typed text and
 * a validity flag.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

internal class ChangeOkopfReducer(private val newValue: String) :
    suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {
    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {

        return state.copy(
            okopf = TextFieldValue(
                value = newValue,
                isValid = newValue.length == 5
            )
        )
    }
}
