/*
 * Reports success first and then clears the loading flag; either callback may be null.
 */
package ru.wb.quatalio.domain.useCases.task

internal suspend fun clearTaskSuccess(
    onSuccess: (suspend () -> Unit)?,
    onLoading: (suspend (isLoading: Boolean) -> Unit)?
) {
    onSuccess?.invoke()
    onLoading?.invoke(false)
}
