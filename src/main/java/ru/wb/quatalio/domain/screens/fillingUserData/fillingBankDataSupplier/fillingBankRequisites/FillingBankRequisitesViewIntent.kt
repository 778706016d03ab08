/*
 * Models the user actions on the bank requisites screen as a sealed set, so a `when` over them can
 * be exhaustive without an else branch.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class FillingBankRequisitesViewIntent : ViewIntent() {
    data object OnSendDataOnVerification : FillingBankRequisitesViewIntent()
    data object OnFillItOutLater : FillingBankRequisitesViewIntent()
    /**
     * Carries the field text as entered; nothing here checks its format.
     */
    data class OnChangeBankBIKValue(val bankBIKValue: String) : FillingBankRequisitesViewIntent()
    data class OnChangePaymentAccountValue(val paymentAccountValue: String) :
        FillingBankRequisitesViewIntent()

    data object OnCloseWarningCard : FillingBankRequisitesViewIntent()
    data object OnClickLogout : FillingBankRequisitesViewIntent()
}
