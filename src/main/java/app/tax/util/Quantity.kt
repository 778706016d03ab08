package app.tax.util

/**
 * A measured quantity of the guidance (a distance, a duration, a speed); [value] gives it as the
 * type the caller expects.
 */
interface Quantity {
    fun <T> value(): T
}
