/*
 * Fetches server UTC time, saves the local-minus-server offset in settings and hands it to
 * onSuccess; loading and error go straight to the request helper.
 */
package ru.wb.quatalio.domain.useCases.time

import kotlinx.datetime.Clock
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

/**
 *  Пробуем получить время сервера для синхронизации локального времени
 */
suspend fun BaseViewModel<*>.synchronizeTime(
    onSuccess: suspend (Long) -> Unit,
    onError: suspend (text: String, code: Int?) -> Unit,
    onLoading: (suspend (isLoading: Boolean) -> Unit)? = null
) {
    request({
        // Both values are treated as epoch seconds; e.g. local 1000 and server 990 give an offset
        // of 10.
        services.time.getTimeUTC()
    }, onLoading = onLoading, onSuccess = { serverTimeSeconds ->
        val localTimeSeconds = Clock.System.now().epochSeconds
        val differenceSeconds = localTimeSeconds - serverTimeSeconds

        services.settings.differenceTime = differenceSeconds

        onSuccess.invoke(differenceSeconds)
    }, onError = onError)
}
