/*
 * Builds the state shown once bank lookup data arrives, copying the name, correspondent account
 * and id, and clearing the loading flag.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.UserBankInfo

internal fun bankDataLoadedState(
    state: BankDetailsViewState,
    bankData: UserBankInfo?,
): BankDetailsViewState {
    // A null bankData still sets bankFound to true, with empty strings and a bankId of 0L.
    return state.copy(
        bankName = bankData?.bankName.orEmpty(),
        corrAccount = bankData?.corrAccount.orEmpty(),
        bankId = bankData?.bankId ?: 0L,
        bankFound = true,
        isBicLoading = false
    )
}
