/*
 * Requests the current task and routes the outcome to reservedBoxesFailure or
 * reservedBoxesSuccess, each of which calls the matching caller callback and then clears loading.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal suspend inline fun BaseViewModel<*>.reservedBoxesRequest(
    noinline onError: (suspend (message: String, code: Int?) -> Unit)?,
    noinline onLoading: (suspend (isLoading: Boolean) -> Unit)?,
    noinline onSuccess: (suspend () -> Unit)?,
) {
    requestCurrentTask(
        onError = { message, code ->
            this.reservedBoxesFailure(message, code, onError, onLoading)
        },
        onSuccess = {
            this.reservedBoxesSuccess(onSuccess, onLoading)
        },
    )
}
