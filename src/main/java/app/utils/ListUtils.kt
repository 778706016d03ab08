package app.utils

/**
 * Java entry to kotlin's Iterable.joinToString under the name the decompiled violation report
 * sections call (app/ui7/ReportSections); `mask` is the `$default` bit set of the Kotlin call
 * (bit 0: separator, bit 1: prefix, bit 2: postfix, bit 5: transform left at their defaults).
 */
object ListUtils {
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String =
        items.joinToString(
            separator = if (mask and 1 != 0 || separator == null) ", " else separator,
            prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
            postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform,
        )
}
