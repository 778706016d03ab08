/*
 * Holds a new amSocialCard string and, when invoked, returns a copy of the screen state with only
 * that field replaced.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class ChangeAmSocialCardValueUpdate(private val amSocialCard: String) {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Every other field of the incoming state is carried over unchanged.
        return state.copy(amSocialCard = amSocialCard)
    }

}
