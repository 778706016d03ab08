/*
 * Serializable key and Long time pair; defaults let either field be absent when decoding.
 */
package app.time2

import kotlinx.serialization.Serializable

@Serializable
data class SavedTime(
    val key: String? = null,
    val time: Long? = null
)
