/*
 * Suspend error callback taking a message and optional status code; it runs onError, shows a
 * snackbar, then switches loading off.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

internal class SetTaskTypeError(
    private val onError: (suspend () -> Unit)?,
    private val model: BaseViewModel<*>,
    private val onLoading: (suspend (Boolean) -> Unit)?,
) : suspend (String, Int?) -> Unit {

    override suspend fun invoke(message: String, statusCode: Int?) {
        onError?.invoke()
        // A null statusCode prints as "null", so "Timeout" with no code shows "Timeout null".
        model.showSnackbar("$message ${statusCode.toString()}")
        onLoading?.invoke(false)
    }
}
