/*
 * Holds a boolean and, when invoked, returns a copy of the screen state with only companyInfoByInn
 * set to it.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class CompanyInfoByInnUpdate(private val flag: Boolean) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(companyInfoByInn = flag)
    }

}
