/*
 * Holds one immutable snapshot of the bank requisites screen; as a data class, updates come from
 * copy with only the changed fields.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Card texts, role, citizenship and legal type have no defaults and must be passed when built.
 */
data class FillingBankRequisitesViewState(
    val isProgress: Boolean = false,
    val informationCardTitle: String,
    val informationCardSubtitle: String,
    val paymentAccount: String = "",
    val isWarningCardVisible: Boolean = true,
    val bik: String = "",
    val isSendOnCheckButtonEnable: Boolean = false,
    val bankId: Long? = null,
    val fromBIKBankName: String = "",
    val correspondentAccount: String = "",
    val role: Role,
    val citizenship: Country,
    val legalType: LegalType
) : ViewState
