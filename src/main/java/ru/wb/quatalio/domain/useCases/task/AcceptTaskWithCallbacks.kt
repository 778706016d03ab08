/*
 * Runs model.requestCurrentTask and maps its two outcomes onto the caller's callbacks, so both
 * outcome paths switch the loading indicator off.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun acceptTaskWithCallbacks(
    model: BaseViewModel<*>,
    onLoading: (suspend (isLoading: Boolean) -> Unit)? = null,
    onError: suspend () -> Unit,
    onSuccess: suspend () -> Unit,
) {
    // On success, the caller's onSuccess runs before loading is reset, while errors go through
    // acceptTaskError's snackbar.
    model.requestCurrentTask(
        onError = { text, code ->
            acceptTaskError(
                model,
                onLoading,
                onError,
                text,
                code
            )
        },
        onSuccess = {
            onSuccess()
            onLoading?.invoke(false)
        }
    )
}
