/*
 * Sends bank info to the userManagement service with the device id taken from settings, and
 * returns the server's response for the caller to check.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserBankInfo

internal suspend fun BankDetailsViewModel.uploadBankInfoRequest(
    bankInfo: UserBankInfo,
): ServerResponse<Unit> {
    return services.userManagement
        .uploadBankInfo(
            deviceId = services.settings.deviceId,
            bankInfo = bankInfo
        )
}
