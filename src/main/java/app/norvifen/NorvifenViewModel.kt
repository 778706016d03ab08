package app.norvifen

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.prileria.SettingsRepository
import app.request.executeRequest
import clock.ClockProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * A supplier's claims (NorvifenScreen, the profile's Claims). No file held it: its constructor is
 * app/di2 ServiceFactory.2 kind 14's, and what it does is the older generation's claims screen
 * (ru/wb/quatalio/domain/screens/norvifen): both dates start as today (ddMMyyyy, digits only), a
 * date is marked correct when it reads as a day, month and year (as the kept-out date reducers,
 * app/eldaRo ShiftStatusUpdate modes 1 and 2, mark it), and the screen's button (NorvifenEvent, the
 * kept-out click holder app/ui7 CallbackNotifier) loads the claims of that range.
 */
internal class NorvifenViewModel(
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
    clock: ClockProvider,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel<NorvifenViewState>(
    Instant.ofEpochMilli(clock.now()).atZone(ZoneId.systemDefault()).toLocalDate().let { today ->
        val date = "%02d%02d%04d".format(today.dayOfMonth, today.monthValue, today.year)
        NorvifenViewState(false, date, date, true, true, emptyList())
    },
    "NorvifenViewModel",
) {
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // A character other than a digit is not taken.
            is OnChangeDateFrom -> if (event.newDate.all { it.isDigit() }) updateState { copy(dateFrom = event.newDate, isDateFromCorrect = event.newDate.asDate() != null) }
            is OnChangeDateTo -> if (event.newDate.all { it.isDigit() }) updateState { copy(dateTo = event.newDate, isDateToCorrect = event.newDate.asDate() != null) }
            is NorvifenEvent -> {
                val shown = state.value
                val from = shown.dateFrom.asDate() ?: return
                val to = shown.dateTo.asDate() ?: return
                executeRequest(
                    request = { settingsRepository.fetchNorvifen(from.toString(), to.toString()) },
                    onSuccess = { claims -> updateState { copy(norvifen = claims as List<app.logistics.entities.NorvifenModel>) } },
                    onStart = { updateState { copy(isProgress = true) } },
                    onFinally = { updateState { copy(isProgress = false) } },
                )
            }
        }
    }
}

/** Loads the claims of the dates typed (the claims screen's button). */
internal data object NorvifenEvent : UiAction

/** The date of a ddMMyyyy text, or null where it is none. */
private fun String.asDate(): LocalDate? =
    if (length == 8) runCatching { LocalDate.of(substring(4).toInt(), substring(2, 4).toInt(), substring(0, 2).toInt()) }.getOrNull() else null
