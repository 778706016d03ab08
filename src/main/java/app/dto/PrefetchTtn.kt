/*
 * The ttn element of prefetch details: a pdf string, null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrefetchTtn(
    val pdf: String? = null
)
