/*
 * Holds a name string and, when invoked, returns a copy of the screen state with only
 * companyInfoByInnName replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class CompanyInfoByInnNameUpdate(private val name: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields are kept as they were.
        return state.copy(companyInfoByInnName = name)
    }

}
