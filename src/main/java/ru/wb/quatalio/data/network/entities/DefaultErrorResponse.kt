/*
 * Serializable error body whose message may be missing; it is null when absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class DefaultErrorResponse(
    val error: String? = null,
)
