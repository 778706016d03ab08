/*
 * Reports a reserved-boxes error through the optional error callback and then turns loading off.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

internal suspend inline fun BaseViewModel<*>.reservedBoxesErrorMessage(
    message: String,
    code: Int?,
    noinline onError: (suspend (message: String, code: Int?) -> Unit)?,
    noinline onLoading: (suspend (isLoading: Boolean) -> Unit)?,
) {
    // The snackbar shows only when onError is null, joining message and code, for example "Timeout
    // 504"; a null code prints as "null".
    onError?.invoke(message, code) ?: run {
        showSnackbar("$message $code")
    }
    onLoading?.invoke(false)
}
