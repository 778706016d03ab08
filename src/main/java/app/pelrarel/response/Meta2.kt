/*
 * Holds the next-page token of a paged reply; copy() keeps the constructor's internal visibility.
 */
package app.pelrarel.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class Meta2 internal constructor(
    @SerialName("next_page_token") val nextPageToken: String? = null
)
