/*
 * Serializable product-list parameters with currency, page, link and goods count, checked once
 * when constructed.
 */
package ru.melrovio.analytics.ecommerce

import kotlinx.serialization.Serializable

@Serializable
public data class WBAnalytics2ViewItemListParams(
    val items: List<WBAnalytics2Product>,
    val currency: String,
    val page: Int,
    val link: String,
    val goods: Int,
) {
    /**
     * require throws IllegalArgumentException unless currency has exactly three characters: "RUB"
     * passes, "RU" throws.
     */
    init {
        // Currency is expected as a three-letter code
        require(currency.length == 3)
    }
}
