/*
 * Fetches the user profile by device id and mirrors it into local storage: on success it writes
 * phone, name, VAT type and INN, then upserts or deletes bank info depending on whether the
 * profile has any. On error it clears bank info and VAT type and shows a long snackbar.
 */
package ru.wb.quatalio.domain.useCases.user

import ru.wb.quatalio.domain.entities.TimeMessage
import ru.wb.quatalio.domain.entities.model.UserProfile
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar

/**
 * onSuccess runs only after all local writes finish, so callers see stored data already updated.
 */
suspend fun BaseViewModel<*>.upsertPersonalData(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: (suspend (UserProfile) -> Unit)? = null
) = request(
    function = {
        services.userManagement.getUserProfile(services.settings.deviceId)
    },
    onLoading = { onLoading?.invoke(it) },
    onSuccess = {
        services.userDataBase.updatePhone(getUserId(), it.phone)
        services.userDataBase.updateUserName(getUserId(), it.fullName)
        services.userDataBase.updateVatType(getUserId(), it.vat)
        services.userDataBase.updateINN(getUserId(), it.inn)
        if (it.userBankInfo != null)
            services.bankDataBase.upsertBankInfo(getUserId(), it.userBankInfo)
        else
            services.bankDataBase.deleteBankInfo(getUserId())

        onSuccess?.invoke(it)
    },
    onError = { error, code ->
        // Drop cached bank and VAT data before reporting the error
        services.bankDataBase.deleteBankInfo(getUserId())
        services.userDataBase.updateVatType(getUserId(), null)
        showSnackbar(message = "${code}, $error", time = TimeMessage.LONG)
    }
)
