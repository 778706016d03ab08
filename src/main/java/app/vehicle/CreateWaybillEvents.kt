package app.vehicle

import app.core.coroutines.UiAction

// The waybill creation's events that CreateWaybillViewModel handles (no file held them).

/** Opens the second driver's search. */
object AddSecondaryDriver : UiAction

/** Removes the chosen second driver (the assistant store is emptied). */
object FetchStore : UiAction

/** The confirmation's create: checks the trip acts where they apply, then creates the trip. */
object CheckDeliveryActs : UiAction

/** The create button: asks for the confirmation first. */
object CreateClick : UiAction
