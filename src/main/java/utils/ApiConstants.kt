package utils

object ApiConstants {
    /** The parameters of an event built from a name only (MenuHolderBase kind 5): none. */
    @JvmField
    val DEFAULT: Map<String?, String?> = emptyMap()
}
