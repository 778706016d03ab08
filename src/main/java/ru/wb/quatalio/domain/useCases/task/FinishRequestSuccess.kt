/*
 * Ends a successful request by running onSuccess first, then clearing loading.
 */
package ru.wb.quatalio.domain.useCases.task

suspend fun finishRequestSuccess(
    onSuccess: (suspend () -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
) {
    onSuccess?.invoke()
    onLoading?.invoke(false)
}
