package ru.wb.quatalio.domain.useCases.task

/**
 * Передаёт текущее состояние загрузки в колбэк обновления загрузки.
 */
suspend fun notifyLoading(
    loading: Boolean,
    onLoading: (suspend (Boolean) -> Unit)?
) {
    // With a null callback this does nothing.
    onLoading?.invoke(loading)
}
