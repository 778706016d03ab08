package app.checkins

import app.core.coroutines.UiAction

// The second driver's unloading screen's actions, under the names its view model and screen
// pieces (InvokeCallback) give them.

/** Show the electronic waybill (EPD) warning. */
object ComposableLambda : UiAction

/** Open the waybill's TTN. */
object ConfigState : UiAction

/** An action the second driver may not take: show the "action not available" sheet. */
object DeliveryInfoStore : UiAction

/** Close the "action not available" sheet. */
object ApiSource : UiAction

/** Reload the timer and the EPD QR codes. */
object CameraMode : UiAction

/** Open the navigator with the route through the offices. */
object ProductListState : UiAction
