package app.offer

import app.core.coroutines.UiAction

// The profile's offer screen's actions, as OfferFileSaveViewModel handles them (no file held them).

/** Save: the loaded offer is copied to the Downloads folder. */
object ConnectLambda : UiAction

/** Share: the loaded offer (its body is lost: nothing is sent). */
object ShareLambda : UiAction
