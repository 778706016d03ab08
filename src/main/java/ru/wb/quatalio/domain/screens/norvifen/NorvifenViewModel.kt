/*
 * Holds a date range entered as digit strings, validates it and requests a list for that range.
 * The init block puts today's date, formatted without dots, into both fields. Each date-change
 * intent stores digit-only input, checks a complete date on its own, and then rechecks the pair
 * once both dates are complete. One ordering test sets both correctness flags and the button flag.
 * getData reads the stored dates only when it runs.
 */
package ru.wb.quatalio.domain.screens.norvifen

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.utils.toDDMMYYYYWithoutDot
import ru.wb.quatalio.utils.toYYYYMMDD
import ru.wb.quatalio.utils.asLocalDate
import ru.wb.quatalio.utils.isDateCorrect

class NorvifenViewModel(services: ServicesContract) : BaseViewModel<NorvifenViewState>(
    services = services,
    initViewState = NorvifenViewState()
) {

    companion object {
        const val stateKey = "NorvifenViewModel"
        private const val stable = 8 // количество символов в дате (месяц, день, год) только числа
    }

    /**
     * The star quantifier also matches the empty string, so clearing a field is stored, while
     * input such as 12a is rejected.
     */
    private val digitsOnlyValidator = Regex("[0-9]*") // используем для проверки введеного символа на число

    init {
        // Получение даты
        val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toDDMMYYYYWithoutDot()
        viewModelScope.launch {
            updateState {
                copy(dateFrom = currentDate, dateTo = currentDate)
            }
            // The check runs after the update, so it sees today's date in both fields, and the
            // button starts enabled only if that text passes the pair check.
            if (viewState.value.dateTo.length == stable && viewState.value.dateFrom.length == stable) {
                checkStateGetNorvifenButton()
            }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is NorvifenViewIntent.OnChangeDateTo -> { changeDateTo(viewIntent.newDate) }
            is NorvifenViewIntent.OnChangeDateFrom -> changeDateFrom(viewIntent.newDate)
            is NorvifenViewIntent.OnGetData -> {getData() }
        }
    }

    /**
     * Получение списка претензий
     */
    private suspend fun getData() {
        // The three lambdas supply the call with both dates in year-month-day form, the loading
        // flag and the handler that replaces the whole list.
        request(
            { services.logistics.getNorvifen(from = viewState.value.dateFrom.toYYYYMMDD(), to = viewState.value.dateTo.toYYYYMMDD()) },
            { isLoading -> updateState { copy(isProgress = isLoading) } },
            { list ->
                updateState { copy(norvifen = list) }
            },
        )
    }

    /**
     * Изменение даты в поле "с"
     */
    private suspend fun changeDateFrom(newDate: String) {
        if (newDate.matches(digitsOnlyValidator)) updateState { copy(dateFrom = newDate) }
        // Validation runs only on a full 8-character date; shorter input keeps the previous
        // correctness flags, and the button is disabled while the stored date is incomplete.
        if (newDate.length != stable) {
            // For example, deleting the last digit of 01012024 leaves seven characters stored, so
            // the button turns off.
            if (viewState.value.dateFrom.length != stable) updateState { copy(isEnableGetNorvifenButton = false) }
            return
        }
        // This single-date result can be overwritten just below, once both dates are complete.
        updateState {
            copy(
                isDateFromCorrect = newDate.isDateCorrect()
            )
        }
        if (viewState.value.dateTo.length == stable && viewState.value.dateFrom.length == stable) {
            checkStateGetNorvifenButton()
        }
    }

    /**
     * Изменение даты в поле "по"
     */
    private suspend fun changeDateTo(newDate: String) {
        // Mirrors changeDateFrom for the end date, with the same digit filter and length gate.
        if (newDate.matches(digitsOnlyValidator)) updateState { copy(dateTo = newDate) }
        if (newDate.length != stable) {
            if (viewState.value.dateTo.length != stable) updateState { copy(isEnableGetNorvifenButton = false) }
            return
        }
        updateState {
            copy(
                isDateToCorrect = newDate.isDateCorrect()
            )
        }
        if (viewState.value.dateTo.length == stable && viewState.value.dateFrom.length == stable) {
            checkStateGetNorvifenButton()
        }
    }

    /**
     * Проверка правильности двух дат
     */
    private suspend fun checkStateGetNorvifenButton() {
        val twoDateCorrect = isTwoDateCorrect()
        // One result drives all three flags, so when the order is wrong both fields are marked
        // incorrect, not only the one just edited.
        updateState {
            copy(
                isDateFromCorrect = twoDateCorrect,
                isDateToCorrect = twoDateCorrect,
                isEnableGetNorvifenButton = twoDateCorrect
            )
        }
    }

    /**
     * Проверяем, что дата "с" не позже даты "по"
     * */
    private fun isTwoDateCorrect(): Boolean {
        val dateTo = viewState.value.dateTo.asLocalDate()
        // If asLocalDate returns null for either date, the range is invalid; equal dates pass, so
        // a one-day range is accepted.
        return if (dateTo != null) {
            val dateFrom = viewState.value.dateFrom.asLocalDate()
            dateFrom != null && dateFrom <= dateTo
        } else {
            false
        }
    }
}
