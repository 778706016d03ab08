/*
 * Copies the state with the new inn text, flagged by the company INN check when typeLegal is OOO
 * and by the individual INN check for every other type.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio._utils.isValidAsRuCompanyInn
import ru.wb.quatalio._utils.isValidAsRuIndividualInn

internal fun onChangeInnState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        inn = TextFieldValue(
            newValue,
            if (state.typeLegal == TypeLegal.OOO) newValue.isValidAsRuCompanyInn() else newValue.isValidAsRuIndividualInn()
        )
    )
}
