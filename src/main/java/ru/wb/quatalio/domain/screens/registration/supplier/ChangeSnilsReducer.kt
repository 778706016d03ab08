/*
 * Reducer that stores the entered SNILS in the supplier registration state, with validity taken
 * from the isValidAsSNILS extension.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio._utils.isValidAsSNILS

internal class ChangeSnilsReducer(private val newValue: String) :
    suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {
    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {
        // The raw input is stored even when it fails validation, so the text stays in the field
        // while the flag marks it invalid.
        return state.copy(
            snils = TextFieldValue(
                value = newValue,
                isValid = newValue.isValidAsSNILS()
            )
        )
    }
}
