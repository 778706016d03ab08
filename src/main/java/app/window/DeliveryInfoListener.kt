package app.window

/** A listener that a [DeliveryInfoStore] holds while its lifecycle is at least a given state. */
interface DeliveryInfoListener
