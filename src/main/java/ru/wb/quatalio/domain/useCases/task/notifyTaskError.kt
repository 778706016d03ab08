package ru.wb.quatalio.domain.useCases.task

/**
 * Сообщает об ошибке и снимает индикатор загрузки.
 */
suspend fun notifyTaskError(
    message: String,
    code: Int?,
    onError: (suspend (String, Int?) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?
) {
    // The error is reported before loading is cleared; loading false is sent even without onError.
    onError?.invoke(message, code)
    notifyLoading(false, onLoading)
}
