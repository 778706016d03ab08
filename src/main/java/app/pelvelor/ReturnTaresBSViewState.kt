/*
 * Groups a translated title, return tare items of one box kind, and reward text that defaults to
 * empty.
 */
package app.pelvelor

import app.cart.model.ReturnBoxKind
import app.locale2.TextTranslations

data class ReturnTaresBSViewState(
    val title: TextTranslations,
    val tares: List<ReturnTareItem>,
    val taresType: ReturnBoxKind,
    val reward: String = ""
)
