package app.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null; checkInAt stays an unparsed string.
 */
@Serializable
data class CheckInsResponse(
    val officeId: Int? = null,
    val checkInAt: String? = null
)
