/*
 * Holds a serializable lane: its indication strings and a validity flag.
 */
package app.ui7

import kotlinx.serialization.Serializable

@Serializable
internal data class LaneDtoFixed(
    val indications: List<String>,
    val isValid: Boolean
)
