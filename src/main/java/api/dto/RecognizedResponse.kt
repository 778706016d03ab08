/*
 * Pairs optional RecognizedData with a nullable success flag; both default to null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecognizedResponse(
    val data: RecognizedData? = null,
    val success: Boolean? = null
)
