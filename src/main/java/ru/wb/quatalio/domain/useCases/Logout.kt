/*
 * Signs the current user out from any BaseViewModel by dropping the push subscription, clearing
 * the stored access token, user record and user id, and then switching navigation to the Auth back
 * stack.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringError
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.logout(
    isError: Boolean = true,
    errorTitle: WBString = WBStringError.ErrorAuth(),
    errorMessage: WBString = WBStringError.RetryInputErrorAuth()
) {
    services.settings.fcmToken?.let {
        services.pushNotifications.unsubscribe(it)
    }
    services.settings.accessToken = ""
    // The local user record is deleted before userId is set to null.
    services.userDataBase.deleteUser(getUserId())
    services.settings.userId = null
    setBackStackType(
        backStackType = NavigationBackStackType.Auth,
    )
}
