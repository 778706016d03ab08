/*
 * Handles a date-range event by publishing its start and end dates as one pair, then leaving the
 * screen.
 */
package app.date.range

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.events.DateRangeEvents
import app.launchmode.Navigator

internal class DateRangePickerLoader(private val navigator: Navigator) : BaseViewModel<InitialScreenState>(InitialScreenState, "DateRangePickerScreenStateKey") {

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is DateRangeEvent -> {
                // emit is awaited first, so the screen pops only after the pair is handed over;
                // any other event type is ignored.
                DateRangeEvents.selectedRange.emit(Pair(event.startDate, event.endDate))
                navigator.popBackStack()
            }
        }
    }
}
