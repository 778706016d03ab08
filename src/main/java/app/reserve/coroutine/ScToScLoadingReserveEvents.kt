package app.reserve.coroutine

import app.core.coroutines.UiAction

// What the sorting-centre loading's gate reservation screen sends its view model (the names its
// view model reads).

/** Leaves the reservation screen. */
data object ConnectLambda : UiAction

/** Asks to confirm giving up the reservation. */
data object ConnectRetryLambda : UiAction

/** The gate is busy: asks whether to pause the reservation's timer. */
data object GateBusyLambda : UiAction
