/*
 * Runs the optional success callback, then clears loading, which happens even when onSuccess is
 * null.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend inline fun BaseViewModel<*>.reservedBoxesSuccess(
    noinline onSuccess: (suspend () -> Unit)?,
    noinline onLoading: (suspend (isLoading: Boolean) -> Unit)?,
) {
    onSuccess?.invoke()
    onLoading?.invoke(false)
}
