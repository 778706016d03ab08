package app.tax.util

/**
 * A speed in metres per second.
 */
data class Speed(@JvmField val value: Double) : Comparable<Speed> {
    override fun compareTo(other: Speed): Int = value.compareTo(other.value)
}
