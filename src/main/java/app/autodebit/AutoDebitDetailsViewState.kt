package app.autodebit

import app.core.coroutines.ViewState
import app.lostfound.ScheduleItem
import app.model.Country

data class AutoDebitDetailsViewState(
    val countryOfWork: Country?,
    val isFullScreenProgress: Boolean = false,
    val lostAndFineItem: ScheduleItem?,
    val timerStatus: String,
    val isBottomSheetOpen: Boolean
) : ViewState {
    override fun toString(): String {
        // isFullScreenProgress is always printed as false here, whatever the field holds.
        return "AutoDebitDetailsViewState(countryOfWork=$countryOfWork, isFullScreenProgress=false, " +
                "lostAndFineItem=$lostAndFineItem, timerStatus=$timerStatus, isBottomSheetOpen=$isBottomSheetOpen)"
    }
}
