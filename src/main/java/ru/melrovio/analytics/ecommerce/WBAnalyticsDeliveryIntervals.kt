/*
 * Serializable holder of three plain strings, with no validation applied.
 */
package ru.melrovio.analytics.ecommerce

import kotlinx.serialization.Serializable

@Serializable
public data class WBAnalyticsDeliveryIntervals(
    val selected: String,
    val available: String,
    val source: String,
)
