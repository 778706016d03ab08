package app.partner.warehouse

import app.core.coroutines.UiAction

/** The partner warehouse sheet's map button: the route point on the map (CartSource.showReturnDetails). */
object OpenMapEvent : UiAction

/** The partner warehouse sheet's offline call button: the sheet closes and the offline call sheet opens. */
object SwitchToAldaVexEvent : UiAction

/** The partner warehouse sheet's close button. */
object CloseEvent : UiAction

/** The partner warehouse sheet dismissed. */
object DismissEvent : UiAction
