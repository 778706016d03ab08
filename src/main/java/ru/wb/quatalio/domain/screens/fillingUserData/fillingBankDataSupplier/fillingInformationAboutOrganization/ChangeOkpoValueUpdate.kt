/*
 * Holds a new okpo string and, when invoked, returns a copy of the screen state with only okpo
 * replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeOkpoValueUpdate(private val okpo: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(okpo = okpo)
    }

}
