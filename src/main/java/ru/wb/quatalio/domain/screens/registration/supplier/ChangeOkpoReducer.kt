/*
 * Reducer that stores the entered OKPO in the supplier registration state, with validity decided
 * by the isValidAsRuOKPO extension.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio._utils.isValidAsRuOKPO

internal class ChangeOkpoReducer(private val newValue: String) :
    suspend (RegistrationSupplierViewState) -> RegistrationSupplierViewState {
    override suspend fun invoke(state: RegistrationSupplierViewState): RegistrationSupplierViewState {

        // Only okpo is replaced; copy carries every other field over unchanged.
        return state.copy(
            okpo = TextFieldValue(
                value = newValue,
                isValid = newValue.isValidAsRuOKPO()
            )
        )
    }
}
