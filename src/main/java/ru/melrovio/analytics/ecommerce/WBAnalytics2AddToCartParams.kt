/*
 * Add-to-cart event payload; promoId serializes under the key promo_id, and omitted optional
 * fields default to null.
 */
package ru.melrovio.analytics.ecommerce

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WBAnalytics2AddToCartParams(
    val currency: String,
    val rich: Int? = null,
    val items: List<WBAnalytics2Product>,
    @SerialName("promo_id") val promoId: Long? = null,
    @SerialName("stock") val stock: Int? = null
) {
    init {
        // Throws IllegalArgumentException unless currency has exactly three characters, including
        // when decoded.
        require(currency.length == 3)
    }
}
