package app.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset of keys may be absent when decoded.
 */
@Serializable
data class ItemShortOffice(
    val officeId: Int? = null,
    val officeName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
