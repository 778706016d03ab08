/*
 * Holds one immutable snapshot of the organization-details form: entered codes and names, a
 * progress flag, a send-button flag and VAT choices. The functions beside it change it only
 * through copy.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewState

data class FillingInformationAboutOrganizationViewState(
    val isProgress: Boolean = false,
    val inn: String = "",
    val organizationName: String = "",
    val vatIndex: Int = 0,
    val vatList: List<VatType>,
    val isSendOnCheckButtonEnable: Boolean = false,
    val okpo: String = "",
    val kpp: String = "",
    val okopf: String = "",
    val ogrn: String = "",
    val role: Role,
    val citizenship: Country,
    val legalType: LegalType,
    val snils: String = "",
    val amSocialCard: String = ""
): ViewState
