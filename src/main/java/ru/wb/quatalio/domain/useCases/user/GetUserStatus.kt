/*
 * Fetches the user's status for a view model and hands it to onSuccess. When connected, it asks
 * the user-management service, saves the result in the local user database and then passes it on.
 * A null is passed instead if the request errors or the save throws. When offline, it reads the
 * cached status from the database.
 */
package ru.wb.quatalio.domain.useCases.user

import io.github.aakira.napier.Napier

import ru.wb.quatalio.domain.entities.model.UserStatus
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

/**
 * The broad catch means a failed save reaches the caller as null rather than as a thrown
 * exception.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
suspend fun BaseViewModel<*>.getUserStatus(
    onSuccess: suspend (UserStatus?) -> Unit
) {
    if (services.connectivity.isConnected) {
        request(
            function = {
                services.userManagement.getUserStatus()
            },
            onSuccess = { userStatus ->
                try {
                    // Saving before the callback keeps the cache filled, so a later offline call
                    // can read this status back.
                    services.userDataBase.upsertUserStatusOnly(
                        userId = getUserId(),
                        userStatus = userStatus
                    )
                    onSuccess(userStatus)
                } catch (e: Exception) {
                    Napier.d("MileRo: upsert user status error=${e.message}")
                    // The fetch succeeded here, but a failed save still reports null rather than
                    // the fetched status.
                    onSuccess(null)
                }
            },
            onError = { _, _ ->
                onSuccess(null)
            }
        )
    } else {
        // Offline: fall back to the cached user status
        onSuccess(
            services.userDataBase.getUserInfo(getUserId())?.status
        )
    }
}
