/*
 * Builds a suspend state transform that replaces only okopf, storing the text exactly as given.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

fun setOkopfState(okopf: String): suspend (FillingInformationAboutOrganizationViewState) -> FillingInformationAboutOrganizationViewState =
    { state -> state.copy(okopf = okopf) }
