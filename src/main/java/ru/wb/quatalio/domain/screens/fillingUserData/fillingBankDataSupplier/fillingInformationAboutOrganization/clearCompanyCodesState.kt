/*
 * Builds a suspend state transform that blanks okpo, kpp, okopf and ogrn together, keeping every
 * other field unchanged.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

fun clearCompanyCodesState(): suspend (FillingInformationAboutOrganizationViewState) -> FillingInformationAboutOrganizationViewState =
    { state -> state.copy(okpo = "", kpp = "", okopf = "", ogrn = "") }
