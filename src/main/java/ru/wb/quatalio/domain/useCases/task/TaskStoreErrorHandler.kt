/*
 * Wraps an optional suspend error callback so callers can invoke it without null checks.
 */
package ru.wb.quatalio.domain.useCases.task

internal class TaskStoreErrorHandler(
    private val onError: (suspend (String, errorCode: Int?) -> Unit)?,
) {

    suspend operator fun invoke(errorMessage: String, errorCode: Int?) {
        onError?.invoke(errorMessage, errorCode)
    }
}
