/*
 * A CardRenderer variant that holds a from and a to translated text.
 */
package app.background

import app.locale2.TextTranslations
import app.background.CardRenderer

data class Range(
    val from: TextTranslations,
    val to: TextTranslations
) : CardRenderer
