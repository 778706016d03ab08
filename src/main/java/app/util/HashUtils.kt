package app.util

/** R8's outlined step of a data class's hash chain (as app.coroutine5.LayoutUtils.hashBoolean). */
object HashUtils {

    /** Adds [value]'s hash to [seed] and multiplies: `(seed + value.hashCode()) * multiplier`. */
    @JvmStatic
    fun hashString(seed: Int, multiplier: Int, value: String): Int =
        (value.hashCode() + seed) * multiplier
}
