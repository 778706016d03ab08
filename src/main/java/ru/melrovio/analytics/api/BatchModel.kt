/*
 * Serializable payload that sends one Meta block together with its events.
 */
package ru.melrovio.analytics.api

import kotlinx.serialization.Serializable

@Serializable
internal data class BatchModel(
    val meta: Meta,
    val events: List<Event>,
)
