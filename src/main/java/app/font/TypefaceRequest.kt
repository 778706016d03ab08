/*
 * Carries the parameters of a typeface request as a value with data-class equality and hashing,
 * and prints fontSynthesis by name instead of by number.
 */
package app.font

/**
 * Parameters of a typeface request.
 */
internal data class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeightSpec,
    val fontStyle: FontStyle,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun toString(): String {
        // Only codes 0, 1, 2 and 65535 have names, so 3, for example, prints "Invalid".
        val synthesis = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$fontStyle, " +
            "fontSynthesis=$synthesis, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
