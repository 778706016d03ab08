/*
 * Copies the state with the new ogrn text, flagged by isValidAsRuOGRN when typeLegal is OOO and by
 * isValidAsRuOGRNIP for any other type.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio._utils.isValidAsRuOGRN
import ru.wb.quatalio._utils.isValidAsRuOGRNIP

internal fun onChangeOgrnState(
    state: RegistrationSupplierViewState,
    newValue: String
): RegistrationSupplierViewState {
    return state.copy(
        ogrn = TextFieldValue(
            newValue,
            if (state.typeLegal == TypeLegal.OOO) newValue.isValidAsRuOGRN() else newValue.isValidAsRuOGRNIP()
        )
    )
}
