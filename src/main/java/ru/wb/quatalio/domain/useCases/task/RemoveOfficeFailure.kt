/*
 * Handles a failed task reload: calls onError if one was given, otherwise shows a snackbar, and
 * always turns loading off afterwards.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

class RemoveOfficeFailure(
    private val onError: (suspend (msg: String?, errorStatus: Int?) -> Unit)?,
    private val model: BaseViewModel<*>,
    private val onLoading: (suspend (isLoading: Boolean) -> Unit)?
) : suspend (String?, Int?) -> Unit {
    override suspend fun invoke(msg: String?, errorStatus: Int?) {
        if (onError != null) {
            onError(msg, errorStatus)
        } else {
            // For msg "Timeout" and status 504 the text is "Timeout 504", and a null value prints
            // as "null".
            model.showSnackbar("$msg $errorStatus")
        }
        onLoading?.invoke(false)
    }
}
