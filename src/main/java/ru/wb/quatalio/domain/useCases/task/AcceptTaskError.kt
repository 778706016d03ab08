package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showSnackbar

internal suspend fun acceptTaskError(
    model: BaseViewModel<*>,
    onLoading: (suspend (isLoading: Boolean) -> Unit)? = null,
    onError: suspend () -> Unit,
    text: String,
    code: Int?
) {
    // The snackbar shows the error text followed by its code when there is one, for example "Not found 404".
    model.showSnackbar(
        message = if (code != null) text + " " + code.toString() else text,
    )
    // Loading is cleared before onError runs, so the error handler sees an idle state.
    onLoading?.invoke(false)
    onError()
}
