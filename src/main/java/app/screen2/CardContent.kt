package app.screen2

import app.core.coroutines.UiAction
import app.core.coroutines.ViewState

/**
 * The state of the waybill (TTN) screen, TTNScreen (ScreenStateStore, the view model that
 * ComponentFactory kind 2 makes): [pendingValue] the downloaded TTN document's file (null until it
 * is loaded), [subtitle] the waybill's id as text, [highlighted] whether the device is an iOS one.
 * The names are those its readers use (ScreenStateStore reads pendingValue; the TTN's state update,
 * navigator/azs AzsFlagsMapping kind 1, keeps subtitle and highlighted).
 */
data class CardContent(
    @JvmField val pendingValue: String?,
    @JvmField val subtitle: String,
    @JvmField val highlighted: Boolean,
) : ViewState

/** The TTN screen's button: open the downloaded document. */
object SubmitAction : UiAction
