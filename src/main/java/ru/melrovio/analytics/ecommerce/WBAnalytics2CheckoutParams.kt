/*
 * Checkout event payload: currency, products and a step string.
 */
package ru.melrovio.analytics.ecommerce

import kotlinx.serialization.Serializable

@Serializable
data class WBAnalytics2CheckoutParams(val currency: String, val items: List<WBAnalytics2Product>, val step: String) {
    init {
        // Any currency length other than three throws IllegalArgumentException.
        require(currency.length == 3)
    }
}
