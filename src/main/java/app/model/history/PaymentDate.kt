package app.model.history

/** A day's date above the payments of that day (RouteContent kind 16). Guess. */
data class PaymentDate(val date: String) : PaymentEntry
