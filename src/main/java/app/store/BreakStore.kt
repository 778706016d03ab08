package app.store

import kotlinx.serialization.Serializable

/**
 * Both bounds are nullable strings, so a break with no end is allowed.
 */
@Serializable
data class BreakStore(
    val start: String?,
    val end: String?,
) { companion object }
