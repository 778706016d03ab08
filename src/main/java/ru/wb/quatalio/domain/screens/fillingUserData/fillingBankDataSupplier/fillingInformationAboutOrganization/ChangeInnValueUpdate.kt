/*
 * Holds a new inn string and, when invoked, returns a copy of the screen state with only inn
 * replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeInnValueUpdate(private val innValue: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(inn = innValue)
    }

}
