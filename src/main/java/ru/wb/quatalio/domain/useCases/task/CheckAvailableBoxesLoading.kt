/*
 * Passes a loading flag to the optional callback; if the callback is null, nothing happens.
 */
package ru.wb.quatalio.domain.useCases.task

internal suspend fun checkAvailableBoxesLoading(
    onLoading: (suspend (Boolean) -> Unit)?,
    loading: Boolean
) {
    onLoading?.invoke(loading)
}
