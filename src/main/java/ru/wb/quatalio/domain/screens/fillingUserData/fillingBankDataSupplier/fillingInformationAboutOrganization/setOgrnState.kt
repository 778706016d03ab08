/*
 * Builds a suspend state transform that replaces only ogrn, storing the text exactly as given.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

fun setOgrnState(ogrn: String): suspend (FillingInformationAboutOrganizationViewState) -> FillingInformationAboutOrganizationViewState =
    { state -> state.copy(ogrn = ogrn) }
