package app.cart.model

import kotlinx.datetime.LocalTime

/**
 * Время работы.
 */
public data class WorkHours(
    /** Время открытия */
    public val open: LocalTime?,
    /** Время закрытия */
    public val close: LocalTime?
)
