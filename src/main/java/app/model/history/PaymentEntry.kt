package app.model.history

/** An entry of a payments list (RouteContent kind 16): a charge, a date row or a fine. Guess: no file holds these. */
sealed interface PaymentEntry
