/*
 * Holds a new organization name and, when invoked, returns a copy of the screen state with only
 * organizationName replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeOrganizationNameUpdate(private val organizationName: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Other fields of the incoming state are kept as they were.
        return state.copy(organizationName = organizationName)
    }

}
