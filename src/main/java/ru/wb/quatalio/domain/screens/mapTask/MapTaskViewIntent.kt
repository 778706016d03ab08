package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.screens.base.ViewIntent

/** What the map task's float buttons and gate filter rows push to TaskMainViewModel. */
sealed class MapTaskViewIntent : ViewIntent() {
    /** A gate row's checkbox: [filter] holds the row's new checked value. */
    data class OnChangeFilter(val filter: FilterByGate) : MapTaskViewIntent()

    data object OnZoomPlusClick : MapTaskViewIntent()

    data object OnZoomMinusClick : MapTaskViewIntent()

    data object OnClickBack : MapTaskViewIntent()

    data object OnClickResetFilter : MapTaskViewIntent()
}
