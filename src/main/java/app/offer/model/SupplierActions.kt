package app.offer.model

import app.core.coroutines.UiAction

// The carrier screen's actions (PageCallback sends them as SupplierEventA, B, C and E).

/** Empties the carrier's id and INN. */
object RefreshOffers : UiAction

/** Empties the carrier's id and INN. */
object RefreshSuppliers : UiAction

/** Asks whether the offer was rejected. */
object LoadOffers : UiAction

/** Rejects the carrier's offer (the view model's checkOfferRejection), then leaves the screen. */
object CheckOfferRejection : UiAction

/** Empties the carrier. */
object ResetState : UiAction
