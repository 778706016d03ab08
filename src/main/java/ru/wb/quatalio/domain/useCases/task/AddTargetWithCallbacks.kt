/*
 * Sends the offices and warehouse through addTargetRequest with the caller's callbacks, then
 * switches loading off once that suspending call returns.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel

suspend fun addTargetWithCallbacks(
    onLoading: (suspend (isLoading: Boolean) -> Unit)? = null,
    model: BaseViewModel<*>,
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
    onError: (suspend (text: String, code: Int?) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
) {
    // The arguments after warehouse are positional, so they must stay in addTargetRequest's
    // parameter order: onError, onLoading, onSuccess.
    addTargetRequest(
        model = model,
        offices = offices,
        warehouse = warehouse,
        onError,
        onLoading,
        onSuccess
    )
    onLoading?.invoke(false)
}
