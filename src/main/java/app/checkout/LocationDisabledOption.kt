package app.checkout

/** A load the server answered without data: the user is offered to retry. */
object LocationDisabledOption : CheckoutOption
