/*
 * Groups three translated texts: title, description and button label.
 */
package app.delivery6

import app.locale2.TextTranslations

data class SoltaRexContent(
  val title: TextTranslations,
  val description: TextTranslations,
  val buttonText: TextTranslations,
)
