/*
 * Fetches the current task through the model and routes the result to shared finishers.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun runCurrentTaskRequest(
    model: BaseViewModel<*>,
    onError: (suspend (String, Int?) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
) {
    // Loading is cleared on both the success and error paths, but it is never raised here.
    model.requestCurrentTask(
        onSuccess = {
            finishRequestSuccess(onSuccess, onLoading)
        },
        onError = { error, code ->
            handleRequestError(error, code, onError, model, onLoading)
        }
    )
}
