package app.cart.model

/**
 * Время работы.
 */
public data class WorkHours(
    /** Время открытия */
    public val open: ClockTime?,
    /** Время закрытия */
    public val close: ClockTime?
)
