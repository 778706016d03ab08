/*
 * Wraps a Locale so that equality, hashing and string form all use its BCP 47 language tag.
 */
package app.constants

import java.util.Locale

class LocaleTag(val locale: Locale) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocaleTag) return false

    return locale.toLanguageTag().equals(other.locale.toLanguageTag())
  }

  override fun hashCode(): Int {
    return locale.toLanguageTag().hashCode()
  }

  override fun toString(): String {
    return locale.toLanguageTag()
  }
}
