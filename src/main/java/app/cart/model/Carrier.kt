package app.cart.model

/**
 * Перевозчик.
 */
public data class Carrier(
    /** Идентификатор перевозчика */
    public val id: String
)
