/*
 * Fetches user info through the view model's request helper, passing on the loading and error
 * callbacks; a missing onSuccess becomes an empty lambda, so request always receives one.
 */
package ru.wb.quatalio.domain.useCases

import ru.wb.quatalio.domain.entities.model.UserInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun BaseViewModel<*>.getUserInfoRequest(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (String, Int?) -> Unit)? = null,
    onSuccess: (suspend (UserInfo) -> Unit)? = null
) {
    request(
        function = { services.logistics.getUserInfo() },
        onLoading = onLoading,
        onSuccess = onSuccess ?: {},
        onError = onError
    )
}
