/*
 * Exchanges the user's stored refresh token and the settings deviceId for new tokens. It saves the
 * new tokens and then runs the caller's onSuccess. Any failure logs the user out.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.tryRefreshToken(onSuccess: suspend () -> Unit) {
    val userId = getUserId()
    // When offline nothing happens: there is no request, no logout, and onSuccess is not called.
    if (services.connectivity.isConnected) {
        request(
            function = {
                val refreshToken = services.userDataBase.getRefreshToken(userId)
                if (refreshToken != null) {
                    services.userManagement.getTokensByRefreshToken(
                        refreshToken,
                        services.settings.deviceId
                    )
                } else {
                    // A missing token becomes a Failure, so it goes down the onError path and ends
                    // in logout.
                    ServerResponse.Error.Failure("Refresh token not found", "")
                }
            },
            onSuccess = { tokensResponse ->
                Services.settings.accessToken = tokensResponse.accessToken
                Services.userDataBase.updateRefreshToken(
                    userId,
                    tokensResponse.refreshToken
                )

                onSuccess()
            },
            onError = { _, _ ->
                logout()
            },
            onErrorAuthentication = {
                logout()
            }
        )
    }
}
