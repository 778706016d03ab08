/*
 * Passes a failed request's message and code to the optional error callback, then turns loading
 * off.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend inline fun BaseViewModel<*>.addTargetRequestFailure(
    message: String,
    code: Int,
    noinline onError: (suspend (message: String, code: Int) -> Unit)?,
    noinline onLoading: (suspend (isLoading: Boolean) -> Unit)?,
) {
    onError?.invoke(message, code)
    onLoading?.invoke(false)
}
