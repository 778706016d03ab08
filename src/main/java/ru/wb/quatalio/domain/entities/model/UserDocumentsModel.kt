/*
 * Bundles a user's citizenship, role and legal type with the saved view states of the
 * personal-data, organization-information and bank-requisites screens.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites.FillingBankRequisitesViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization.FillingInformationAboutOrganizationViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData.FillingPersonalDataViewState

/**
 * Only the three screen states are nullable, so citizenship, role and legal type must always be
 * set.
 */
data class UserDocumentsModel(
    val citizenship: Country,
    val role: Role,
    val legalType: LegalType,
    val personalData: FillingPersonalDataViewState?,
    val informationAboutOrganization: FillingInformationAboutOrganizationViewState?,
    val bankRequisites: FillingBankRequisitesViewState?
)
