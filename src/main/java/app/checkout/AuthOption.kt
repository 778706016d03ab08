package app.checkout

/** A load that found no valid session: the log-in opens. */
object AuthOption : CheckoutOption
