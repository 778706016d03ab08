package decimal

/**
 * Immutable decimal fraction: [mantissa] divided by ten to the power of [scale].
 */
class DecimalFraction(val mantissa: Int, val scale: Int) : Comparable<DecimalFraction> {
    /**
     * Value of the fraction rescaled to [exponent] decimal digits.
     * Extra digits are truncated.
     */
    fun valueAtScale(exponent: Int) = when {
        // Same scale returns the mantissa unchanged, so no division or multiplication is done.
        exponent == scale -> mantissa
        // Scaling up multiplies by a power of ten; 12 at scale 1 to scale 3 gives 1200.
        exponent > scale -> mantissa * PowersOfTen[exponent - scale]
        else -> mantissa / PowersOfTen[scale - exponent]
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Both sides are compared at the larger scale so no digits are truncated.
        val scale = maxOf(scale, other.scale)
        return valueAtScale(scale).compareTo(other.valueAtScale(scale))
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores scale, so 1.0 (10, 1) equals 1.00 (100, 2).
        return (other is DecimalFraction && valueAtScale(maxOf(scale, other.scale)) == other.valueAtScale(maxOf(scale, other.scale)))
    }

    override fun hashCode(): Int {
        // Equal values can have different mantissa and scale, so hashing is refused outright.
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        // With mantissa 105 and scale 2, the divisor is 100 and the text is "1.05".
        val divisor = PowersOfTen[scale]
        // Adding the divisor pads the fractional digits with leading zeros behind a "1" that is then dropped
        return "${mantissa / divisor}.${(mantissa % divisor + divisor).toString().removePrefix("1")}"
    }

    init {
        // A negative scale would index PowersOfTen with a negative value.
        if (scale < 0) {
            throw IllegalArgumentException("Digits must be non-negative, but was $scale")
        }
    }
}
