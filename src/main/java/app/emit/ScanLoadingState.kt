package app.emit

import app.core.coroutines.ViewState

/**
 * One tab of the SC-to-PUP loading scan: an office of the route ([name] A1, A2, B1, ...) with its
 * address and reserved boxes, or the tab of the scans whose office is not known ([isUnknown]).
 */
data class OfficeTab(
    val officeId: Long,
    val address: String,
    val name: String,
    val reservedBoxes: Int,
    val isUnknown: Boolean = false,
)

/** The SC-to-PUP loading scan's state (ScanLoadingViewModel): its office tabs. */
data class ScanLoadingState(
    val tabs: List<OfficeTab>,
) : ViewState

/** The scan is complete: the detail of the [offices] scanned for follows. */
data class ScanCompleteEvent(val offices: List<Office>) : app.core.coroutines.UiAction

/** The scan is asked to end: the sheet to complete or continue scanning. */
data object ScanFailedEvent : app.core.coroutines.UiAction

/** Refreshes the loading's settings (guess: the loading's connection problem flag is cleared while the network is up, as the loading's QR screen does). */
internal fun settings.SettingsStore.refresh() {
    if (org.koin.core.context.GlobalContext.get().get<app.jallavik.ConnectionState>().isAvailable()) loadingHasProblemWithInternetConnection = false
}
