/*
 * Text row state for an Item. Because id follows defaulted parameters, callers name arguments or
 * pass all of them.
 */
package app.items

import app.claims.ClaimsCategory
import app.core.coroutines.Item
import app.locale2.TextTranslations

data class TextItemViewState(
    val text: String,
    val subText: TextTranslations? = null,
    val icon: ClaimsCategory?,
    val divider: Boolean = false
, override val id: String) : Item
