/*
 * Passes an error to onError if given, then clears loading, with no snackbar fallback.
 */
package ru.wb.quatalio.domain.useCases.task

suspend fun reportTargetError(
    error: String,
    code: Int?,
    onError: (suspend (String, Int?) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
) {
    onError?.invoke(error, code)
    onLoading?.invoke(false)
}
