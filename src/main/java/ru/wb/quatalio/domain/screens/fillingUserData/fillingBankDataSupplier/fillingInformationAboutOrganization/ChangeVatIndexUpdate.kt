/*
 * Holds a new integer vatIndex and, when invoked, returns a copy of the screen state with only
 * vatIndex replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeVatIndexUpdate(private val vatIndex: Int) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // No range check is made on the index here.
        return state.copy(vatIndex = vatIndex)
    }

}
