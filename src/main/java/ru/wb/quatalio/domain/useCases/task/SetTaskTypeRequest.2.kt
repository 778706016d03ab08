/*
 * Suspend callback that ignores its Unit argument and asks the view model to request the current
 * task.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel

internal class SetTaskTypeRequest(
    private val model: BaseViewModel<*>,
    private val onSuccess: suspend () -> Unit,
    private val onLoading: (suspend (Boolean) -> Unit)?,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // The lambda wrapper means a null onLoading simply drops loading updates, while onSuccess
        // is required.
        model.requestCurrentTask(
            onLoading = { onLoading?.invoke(it) },
            onSuccess = onSuccess
        )
    }
}
