package app.model.history

/** A fine of a payments list (RouteContent kind 16): when, how much, its status, type and comment. Guess. */
data class PaymentFine(
    val timestamp: String,
    val amount: Double,
    val status: String,
    val type: String,
    val comment: String?
) : PaymentEntry
