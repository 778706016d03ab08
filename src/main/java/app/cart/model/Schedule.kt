/*
 * Pairs the working hours for workdays and weekends; either may be null.
 */
package app.cart.model

data class Schedule(
    val weekends: WorkHours?,
    val workDays: WorkHours?
)
