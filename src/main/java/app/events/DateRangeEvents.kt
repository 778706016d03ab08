package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries the range confirmed in the date range picker (start, end in epoch millis) to the screen that opened it. */
object DateRangeEvents {
    val selectedRange = MutableSharedFlow<Pair<Long, Long>>()
}
