/*
 * Stores bank info in the local bank database under the current user's id, then navigates back.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.UserBankInfo
import ru.wb.quatalio.domain.useCases.getUserId

internal suspend fun BankDetailsViewModel.saveBankInfoLocally(bankInfo: UserBankInfo) {
    // back() runs only after upsertBankInfo returns.
    services.bankDataBase.upsertBankInfo(userId = getUserId(), userBankInfo = bankInfo)
    back()
}
