/*
 * Holds the original text, its replacement, whether it shows, and its cache.
 */
package app.text3

import app.codec.AnnotatedString

internal data class TextSubstitutionValue(
    val original: AnnotatedString,
    var substitution: AnnotatedString,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null
)
