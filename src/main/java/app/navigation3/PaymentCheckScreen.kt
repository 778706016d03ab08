/*
 * Serializable BalanceScreenRoute destination carrying a receipt id, a link string, translated
 * status text and a cancellation flag.
 */
package app.navigation3

import app.locale2.TextTranslations
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCheckScreen(
    val payReceiptId: String,
    val link: String,
    val status: TextTranslations,
    val isCanceled: Boolean
) : BalanceScreenRoute
