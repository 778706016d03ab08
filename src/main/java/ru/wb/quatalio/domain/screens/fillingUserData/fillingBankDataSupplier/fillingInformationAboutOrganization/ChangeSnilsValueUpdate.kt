/*
 * Holds a new snils string and, when invoked, returns a copy of the screen state with only snils
 * replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeSnilsValueUpdate(private val snils: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(snils = snils)
    }

}
