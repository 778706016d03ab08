/*
 * Reports a failed request through onError, or a snackbar when none is given, then clears loading.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

suspend fun handleRequestError(
    error: String,
    code: Int?,
    onError: (suspend (String, Int?) -> Unit)?,
    model: BaseViewModel<*>,
    onLoading: (suspend (Boolean) -> Unit)?,
) {
    if (onError != null) {
        onError(error, code)
    } else {
        // A null code is printed as the text null, e.g. "Timeout null".
        model.showSnackbar("$error $code")
    }
    onLoading?.invoke(false)
}
