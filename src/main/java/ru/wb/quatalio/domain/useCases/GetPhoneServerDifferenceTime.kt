/*
 * Extension functions on BaseViewModel that supply a phone-to-server time difference in
 * milliseconds and a UTC date-time shifted by it. getPhoneServerDifferenceTime returns
 * services.settings.differenceTime when it is set. Otherwise it suspends, runs synchronizeTime in
 * viewModelScope and resumes with the reported difference. On failure it shows a dialog whose
 * button retries. getDateTime builds on that value.
 */
package ru.wb.quatalio.domain.useCases

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.time.synchronizeTime

suspend fun BaseViewModel<*>.getPhoneServerDifferenceTime(onLoading: (suspend (Boolean) -> Unit)? = null): Long {
    // Without a stored difference, synchronize with the server and offer a retry dialog on failure
    return services.settings.differenceTime ?: suspendCoroutine { continuation ->
        viewModelScope.launch {
            synchronizeTime({ difference ->
                continuation.resume(difference)
            }, { _, _ ->
                showDefaultInfoDialog(
                    "\u041e\u0448\u0438\u0431\u043a\u0430",
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0432\u0440\u0435\u043c\u044f \u043c\u0435\u0436\u0434\u0443 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e\u043c \u0438 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c.\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0435 \u0440\u0430\u0437",
                    false,
                    "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c",
                    {
                        viewModelScope.launch {
                            // The retry resumes the original continuation with the result of a
                            // fresh recursive call, so the first caller keeps waiting through any
                            // number of failed attempts.
                            continuation.resume(getPhoneServerDifferenceTime(onLoading = onLoading))
                        }
                    }
                )
            }, onLoading)
        }
    }
}

suspend fun BaseViewModel<*>.getDateTime(onLoading: (suspend (Boolean) -> Unit)? = null): LocalDateTime {
    // The clock is read before the difference is awaited, so time spent synchronizing or waiting
    // on the dialog is not counted; e.g. now 12:00:00.000 plus difference 1500 gives 12:00:01.500
    // UTC.
    val now = Clock.System.now()
    val serverPhoneDifference = getPhoneServerDifferenceTime(onLoading)
    return now.plus(serverPhoneDifference, DateTimeUnit.MILLISECOND)
        .toLocalDateTime(TimeZone.UTC)
}
