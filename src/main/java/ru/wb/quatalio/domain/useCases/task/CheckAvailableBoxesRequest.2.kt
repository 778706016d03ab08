/*
 * Runs CheckAvailableBoxesRequest through the view model's request helper and adapts its loading
 * and success results to the caller's optional callbacks.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

internal suspend fun checkAvailableBoxesRequest(
    model: BaseViewModel<*>,
    task: CurrentTask,
    onError: (suspend (error: String, reconnectSeconds: Int?) -> Unit)?,
    onLoading: (suspend (isLoading: Boolean) -> Unit)?,
    onSuccess: (suspend () -> Unit)?
) {
    // onError is passed through unchanged. On success the returned box counts are dropped, so the
    // caller only learns that the check succeeded.
    model.request(
        function = CheckAvailableBoxesRequest(model, task),
        onLoading = { checkAvailableBoxesLoading(onLoading, it) },
        onSuccess = { checkAvailableBoxesSuccess(onSuccess, it) },
        onError = onError
    )
}
