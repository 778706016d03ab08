package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

internal suspend fun clearTaskError(
    error: String,
    reconnectSeconds: Int?,
    model: BaseViewModel<*>,
    onError: (suspend (error: String, reconnectSeconds: Int?) -> Unit)?,
    onLoading: (suspend (isLoading: Boolean) -> Unit)?
) {
    // Without an error handler the error is shown as a snackbar
    onError?.invoke(error, reconnectSeconds) ?: model.showSnackbar("$error $reconnectSeconds")
    // Loading is switched off after the error is reported, whether by onError or by the snackbar.
    onLoading?.invoke(false)
}
