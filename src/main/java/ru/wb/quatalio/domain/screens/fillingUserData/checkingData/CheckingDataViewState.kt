/*
 * Immutable snapshot of user data shown for checking, implemented as a ViewState; every field
 * except isProgress must be passed at construction, so a progress change is typically made with
 * copy(isProgress = true) while keeping the rest.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.checkingData

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Fields are display-ready strings apart from citizenship, role and legalType, which keep their
 * model types.
 */
data class CheckingDataViewState(
    val isProgress: Boolean = false,
    val legalTypeOrOrganizationName: String,
    val citizenship: Country,
    val role: Role,
    val inn: String,
    val vat: String,
    val snils: String,
    val amSocialCard: String,
    val paymentAccount: String,
    val bankNameFromBIK: String,

    val legalType: LegalType,

    val fio: String,
    val birthDate: String,
    val passportSeriesAndNumber: String,
    val passportWhoGave: String,
    val passportWhenGave: String,
    val driverLicense: String
) : ViewState {
}
