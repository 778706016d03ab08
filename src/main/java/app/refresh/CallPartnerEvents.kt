package app.refresh

import app.core.coroutines.UiAction

/** The call partner screen's warehouse info button: the partner's warehouse sheet (CartSource.showAldaVexOptions). */
object StepOneEvent : UiAction

/** The call partner screen's extra phone call: the backend calls the partner's extra phone (CartSource). */
object StepTwoEvent : UiAction

/** The call partner screen's main phone call: the backend calls the partner's main phone (CartSource). */
object SettingsEvent : UiAction

/** The call partner screen's offline call: the offline call sheet with the point's pin code (CartSource.openAldaVex). */
object AldaVexEvent : UiAction

/**
 * The call partner screen's "specify call status" button: opens the call status selection
 * (CartSource.openMapForLocation); app/ui/delivery/CallStatusContent sends it as ChannelCallback
 * kind 6, CartSourceAction5.
 */
object CallStatusEvent : UiAction
