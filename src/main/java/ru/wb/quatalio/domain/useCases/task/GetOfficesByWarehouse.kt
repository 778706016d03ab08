/*
 * Loads the small offices for one warehouse and task type through the view model's request helper,
 * passing loading state and results back to the caller's callbacks.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.getOfficesByWarehouse(
    id: Long,
    taskType: TaskType,
    onLoading: suspend (isLoading: Boolean) -> Unit,
    onSuccess: suspend (offices: List<Office.SmallOffice>) -> Unit
) {
    // The lambdas are, in order, the fetch, the loading callback and the success callback; each
    // callback only forwards to the matching argument.
    request(
        {
            services.offices.getOfficesByWarehouse(id, taskType)
        },
        { isLoading ->
            onLoading(isLoading)
        },
        { offices ->
            onSuccess(offices)
        }
    )
}
