/*
 * Holds a fixed list of font spans whose keys are checked for uniqueness at construction. Equality
 * and hashing go by that list, so two families with the same fonts in a different order are not
 * equal.
 */
package app.font

import preconditions.throwIllegalArgumentException

class FontFamily2(
    vararg fonts: TextStyleSpan
) {
    val fonts: List<TextStyleSpan>

    init {
        // every font key must occur exactly once
        fonts.forEach {
            val key = it.key()
            // Each font counts all fonts with its key, so a duplicate key fails on its first
            // occurrence, with every matching font in the message.
            if (fonts.count { font -> font.key() == key } != 1) {
                throwIllegalArgumentException(
                    "'$key' must be unique. Actual [${fonts.filter { font -> font.key() == key }}]"
                )
            }
        }
        this.fonts = fonts.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontFamily2) return false
        return fonts == other.fonts
    }

    override fun hashCode(): Int = fonts.hashCode()
}
