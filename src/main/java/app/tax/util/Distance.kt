package app.tax.util

/**
 * A distance in metres.
 */
data class Distance(@JvmField val value: Double) : Comparable<Distance> {
    override fun compareTo(other: Distance): Int = value.compareTo(other.value)
}
