package app.flow5

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent

// What the sorting-centre loading screen sends its view model (the names its view model reads).

/** Checks the task: the reserve screen before the shipment, the dynamic QR during it. */
data object CheckCurrentTaskEvent : UiAction

/** Asks again for the dynamic QR. */
data object ConfigState : UiAction

/** Closes the dynamic QR sheet. */
data object ConnectRetryLambda : UiAction

/** Loads the current task again. */
data object RefreshCurrentTaskEvent : UiAction

/** The dynamic QR was shown to the gate. */
data object ModelSerializerD : UiAction

/** Goes on to the unloading. */
data object BasketRefresher : UiAction

/** Tells the screen, while the QR sheet is open, that the QR was reported shown. */
data object ConnectLambda : UiEvent
