/*
 * Defines the closed set of actions a form about an organization can emit: two actions with no
 * payload, plus one per field edit carrying that field's new value. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class FillingInformationAboutOrganizationViewIntent : ViewIntent() {
    data object OnContinue : FillingInformationAboutOrganizationViewIntent()
    data object OnClickLogout : FillingInformationAboutOrganizationViewIntent()
    /**
     * Payloads are raw strings, and nothing here validates or trims them.
     */
    data class OnChangeOrganizationName(val organizationName: String) : FillingInformationAboutOrganizationViewIntent()
    /**
     * Carries an Int index rather than a String value, unlike the other field changes.
     */
    data class OnChangeVatIndex(val index: Int) : FillingInformationAboutOrganizationViewIntent()
    data class OnChangeINNValue(val innValue: String) : FillingInformationAboutOrganizationViewIntent()
    data class OnChangeOGRNValue(val ogrn: String) : FillingInformationAboutOrganizationViewIntent()
    data class OnChangeOKPOValue(val okpo: String) : FillingInformationAboutOrganizationViewIntent()
    data class OnChangeAmSocialCardValue(val amSocialCard: String) : FillingInformationAboutOrganizationViewIntent()
    data class OnChangeSNILSValue(val snils: String) : FillingInformationAboutOrganizationViewIntent()
}
