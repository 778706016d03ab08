/*
 * Fetches the user's info from the logistics service when connected, saving a non-null result in
 * the local user database before handing it on, and otherwise hands on the stored copy.
 */
package ru.wb.quatalio.domain.useCases.user

import io.github.aakira.napier.Napier
import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.getUserInfo(
    onSuccess: suspend (UserInfo?) -> Unit,
) {
    // The connectivity flag alone picks the source, so no network call is attempted while offline.
    if (services.connectivity.isConnected) {
        request(
            function = { services.logistics.getUserInfo() },
            onSuccess = { response ->
                if (response == null) {
                    onSuccess(null)
                } else {
                    try {
                        // The write runs before onSuccess, so if it throws, the caller gets null
                        // even though the server returned data.
                        services.userDataBase.upsertUserInfoOnly(
                            userId = getUserId(),
                            userInfo = response,
                        )
                        onSuccess(response)
                    } catch (e: Exception) {
                        Napier.d("MileRo: upsert user info error=${e.message}")
                        onSuccess(null)
                    }
                }
            },
            onError = { _, _ ->
                onSuccess(null)
            },
        )
    } else {
        // Offline: use the locally stored user info
        val cached = services.userDataBase.getUserInfo(userId = getUserId())
        // With nothing stored for this user, cached is null and onSuccess receives null.
        onSuccess(cached?.info)
    }
}
