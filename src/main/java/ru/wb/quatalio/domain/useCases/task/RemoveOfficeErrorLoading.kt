/*
 * Forwards an error to the optional onError callback, then reports loading finished through
 * onLoading(false), skipping whichever callback is null.
 */
package ru.wb.quatalio.domain.useCases.task

class RemoveOfficeErrorLoading(
    private val onError: (suspend (msg: String?, errorStatus: Int?) -> Unit)?,
    private val onLoading: (suspend (isLoading: Boolean) -> Unit)?
) : suspend (String?, Int?) -> Unit {
    override suspend fun invoke(msg: String?, errorStatus: Int?) {
        onError?.invoke(msg, errorStatus)
        onLoading?.invoke(false)
    }
}
