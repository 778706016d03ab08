/*
 * Holds a text's original and replacement versions, whether the replacement is shown, and a layout
 * cache for it.
 */
package app.text3

import app.coroutine5.LayoutUtils
import app.util.HashUtils

class TextSubstitution(val originalText: String, var substitutedText: String) {

    var isShowingSubstitution: Boolean = false
    var layoutCache: ConfigState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (originalText != other.originalText) return false
        if (substitutedText != other.substitutedText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false

        return true
    }

    /**
     * Combines all four fields that equals compares; a null layoutCache adds zero.
     */
    override fun hashCode(): Int {
        return LayoutUtils.hashBoolean(HashUtils.combine(originalText.hashCode() * 31, 31, substitutedText), 31, isShowingSubstitution) + (layoutCache?.hashCode() ?: 0)
    }

    /**
     * Prints only the cache and the showing flag, leaving both texts out.
     */
    override fun toString(): String = "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ')'

}
