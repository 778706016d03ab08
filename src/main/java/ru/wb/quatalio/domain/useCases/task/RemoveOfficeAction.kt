/*
 * Clears the current user's locally stored task, then reloads the current task through the view
 * model, with the outcome handled by the failure and success wrappers.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

class RemoveOfficeAction(
    private val model: BaseViewModel<*>,
    private val onError: (suspend (msg: String?, errorStatus: Int?) -> Unit)?,
    private val onLoading: (suspend (isLoading: Boolean) -> Unit)?,
    private val onSuccess: (suspend () -> Unit)?
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {

        // The deletion finishes before requestCurrentTask starts, and the Unit argument is unused.
        model.services.taskDataBase.deleteTask(model.getUserId())

        // Both wrappers receive onLoading and call it with false, so loading ends on either
        // outcome.
        model.requestCurrentTask(
            onError = RemoveOfficeFailure(onError, model, onLoading),
            onSuccess = RemoveOfficeSuccess(onSuccess, onLoading)
        )
    }
}
