/*
 * Calls the optional success callback, then reports loading finished, and skips either callback
 * when null.
 */
package ru.wb.quatalio.domain.useCases.task

class RemoveOfficeSuccess(
    private val onSuccess: (suspend () -> Unit)?,
    private val onLoading: (suspend (isLoading: Boolean) -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        onSuccess?.invoke()
        onLoading?.invoke(false)
    }
}
