/*
 * A CardRenderer variant that holds one translated day text.
 */
package app.background

import app.locale2.TextTranslations
import app.background.CardRenderer

data class Single(val day: TextTranslations) : CardRenderer
