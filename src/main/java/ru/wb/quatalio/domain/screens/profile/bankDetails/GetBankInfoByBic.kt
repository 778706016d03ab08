/*
 * Fetches bank information for the given bic from the olBackend service and returns its
 * ServerResponse unchanged.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BankInfo

internal suspend fun BankDetailsViewModel.getBankInfoByBic(bic: String): ServerResponse<BankInfo?> {
    return services.olBackend.getInfoByBic(bic)
}
