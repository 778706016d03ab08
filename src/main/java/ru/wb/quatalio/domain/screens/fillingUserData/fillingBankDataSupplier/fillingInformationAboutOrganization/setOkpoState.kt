/*
 * Builds a suspend state transform that replaces only okpo, storing the text exactly as given.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

fun setOkpoState(okpo: String): suspend (FillingInformationAboutOrganizationViewState) -> FillingInformationAboutOrganizationViewState =
    { state -> state.copy(okpo = okpo) }
