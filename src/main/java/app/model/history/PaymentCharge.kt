package app.model.history

/** A charge of a payments list (RouteContent kind 16): its number, date and amount. Guess. */
data class PaymentCharge(val number: Long, val date: String, val amount: Double) : PaymentEntry
