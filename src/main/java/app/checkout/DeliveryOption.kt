package app.checkout

/** A load that succeeded, with what it loaded. */
class DeliveryOption<T>(val data: T) : CheckoutOption
