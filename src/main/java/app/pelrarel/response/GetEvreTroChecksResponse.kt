/*
 * Holds the strings of a check listing, read from the reply's data array.
 */
package app.pelrarel.response

import kotlinx.serialization.Serializable

@Serializable
data class GetEvreTroChecksResponse(
    val data: List<String>
)
