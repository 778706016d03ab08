/*
 * Holds one page of support chat entries with the offset, count and total sent alongside it.
 */
package helpdesk.response

import kotlinx.serialization.Serializable

@Serializable
public data class SupportChatResponse(
    public val data: List<SupportChatDataResponse>,
    public val offset: Int,
    public val count: Int,
    public val total: Int,
) {
    public companion object
}
