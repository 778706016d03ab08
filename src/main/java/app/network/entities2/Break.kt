package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Start and end are kept as raw strings; absent keys decode to null.
 */
@Serializable
data class Break(
    val start: String? = null,
    val end: String? = null,
)
