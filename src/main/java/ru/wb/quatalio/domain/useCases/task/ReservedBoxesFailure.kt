/*
 * Passes a reserved-boxes failure to the optional error callback, then turns loading off; a null
 * onError leaves the error unreported.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend inline fun BaseViewModel<*>.reservedBoxesFailure(
    message: String,
    code: Int?,
    noinline onError: (suspend (message: String, code: Int?) -> Unit)?,
    noinline onLoading: (suspend (isLoading: Boolean) -> Unit)?,
) {
    onError?.invoke(message, code)
    onLoading?.invoke(false)
}
