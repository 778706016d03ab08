/*
 * Wraps one set of translated texts as a cache policy value.
 */
package app.background

import app.locale2.TextTranslations
import app.cache.CachePolicy

data class Localized(val value: TextTranslations) : CachePolicy
