package app.flow.continuations

import app.core.coroutines.UiAction

// What the sorting centre to pick-up points loading reservation screen sends its view model (the
// names its view model reads).

/** Goes on to the loading. */
data object ModelSerializerD : UiAction

/** Asks to confirm giving up the reservation. */
data object ConnectLambda : UiAction

/** Closes the cancel confirmation. */
data object ConnectRetryLambda : UiAction

/** Gives up the reservation (the confirmation's yes). */
data object LoadingRequested : UiAction
