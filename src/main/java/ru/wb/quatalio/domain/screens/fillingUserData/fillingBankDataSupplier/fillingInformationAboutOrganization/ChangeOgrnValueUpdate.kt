/*
 * Holds a new ogrn string and, when invoked, returns a copy of the screen state with only ogrn
 * replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeOgrnValueUpdate(private val ogrn: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(ogrn = ogrn)
    }

}
